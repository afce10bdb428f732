// Stand-in for the Mobile Ads SDK's state update (shortened name q4.vk0): f is the new state and b
// runs once it is stored.
package q4;

public abstract class vk0 {
    public Object f;

    public abstract void b();
}
