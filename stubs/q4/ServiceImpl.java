// Stand-in for the service entry AppHelpers lists (q4.ServiceImpl); no member of it is used.
package q4;

public final class ServiceImpl implements ServiceEntry {
}
