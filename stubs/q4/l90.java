// Stand-in for the Mobile Ads SDK's task target of TaskRunner kind 2 (shortened name q4.l90): x runs it.
package q4;

public interface l90 {
    void x();
}
