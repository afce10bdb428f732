// Stands in for a Play services measurement internal interface (shortened name f1_2): a supplier of
// one value (zza_2).
package z4;

public interface f1_2 {
    Object zza_2();
}
