// Stands in for a Mobile Ads SDK internal interface (shortened name hf): a media extractor, one of
// those a factory hands out.
package q4;

public interface hf {
}
