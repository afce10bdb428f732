// Stands in for a Mobile Ads SDK internal interface (shortened name if_): a factory of media
// extractors (zza).
package q4;

public interface if_ {
    hf[] zza();
}
