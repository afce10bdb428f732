// Stands in for a Mobile Ads SDK internal interface (q4.Extractor): a media extractor, one of those
// a factory hands out.
package q4;

public interface Extractor {
}
