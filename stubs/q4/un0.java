// Stand-in for the Mobile Ads SDK's context listener (shortened name q4.un0): c takes the context.
package q4;

public interface un0 {
    void c(android.content.Context context);
}
