// Stand-in for a Mobile Ads SDK service answer (q4.ServiceResult): its data, source and status.
package q4;

public final class ServiceResult {
    public final Object data;
    public final int source;
    public final int status;

    public ServiceResult(Object data, int source, int status) {
        this.data = data;
        this.source = source;
        this.status = status;
    }
}
