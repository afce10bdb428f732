// Stand-in for the Mobile Ads SDK's task target of TaskRunner's last kind (shortened name q4.sx0): a runs it.
package q4;

public interface sx0 {
    void a();
}
