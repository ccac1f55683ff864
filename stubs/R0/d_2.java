package R0;

import java.util.List;

/** Stand-in for AndroidX core's FontRequest (R8: R0.d_2): a downloadable font's provider, package, query and certificates. */
public final class d_2 {
    public final String providerAuthority;
    public final String providerPackage;
    public final String query;
    public final List<List<byte[]>> certificates;

    /**
     * No null checks, unlike AndroidX's FontRequest, which rejects a null authority, package,
     * query or certificate list.
     */
    public d_2(String providerAuthority, String providerPackage, String query, List<List<byte[]>> certificates) {
        this.providerAuthority = providerAuthority;
        this.providerPackage = providerPackage;
        this.query = query;
        this.certificates = certificates;
    }
}
