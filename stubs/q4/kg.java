// Stands in for a Mobile Ads SDK internal media extractor (shortened name kg).
package q4;

public final class kg implements Extractor {
}
