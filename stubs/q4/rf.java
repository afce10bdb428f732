// Stands in for a Mobile Ads SDK internal media extractor (shortened name rf).
package q4;

public final class rf implements Extractor {
}
