// Stand-in for a Mobile Ads SDK marker interface (q4.Identifiable); it declares no call.
package q4;

public interface Identifiable {
}
