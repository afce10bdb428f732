// Stand-in for the Mobile Ads SDK's task target of TaskRunner kind 3 (shortened name q4.ht0): k runs it.
package q4;

public interface ht0 {
    void k();
}
