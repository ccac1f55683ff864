// Stand-in for kotlinx.serialization's SerialDescriptorImpl as DispatchLambda kind 7 (its toString
// entry "name: serialName") reads it: element names e, element descriptors f, serial name d().
package r2;

public class f {
    public final String[] e;
    public final f[] f;
    private final String serialName;

    public f(String serialName, String[] e, f[] f) {
        this.serialName = serialName;
        this.e = e;
        this.f = f;
    }

    public String d() {
        return serialName;
    }
}
