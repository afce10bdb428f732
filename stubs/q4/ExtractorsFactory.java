// Stands in for a Mobile Ads SDK internal interface (q4.ExtractorsFactory): a factory of media
// extractors (createExtractors).
package q4;

public interface ExtractorsFactory {
    Extractor[] createExtractors();
}
