// Stands in for a Mobile Ads SDK internal media extractor (shortened name hg).
package q4;

public final class hg implements Extractor {
}
