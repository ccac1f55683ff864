// Stand-in for kotlinx.serialization's SealedClassSerializer as DispatchLambda's default kind (its
// descriptor's toString entry) reads it: subclass names e, subclass descriptor h(i).
package t2;

public class O_2 {
    public final String[] e;
    private final r2.f[] descriptors;

    public O_2(String[] e, r2.f[] descriptors) {
        this.e = e;
        this.descriptors = descriptors;
    }

    public r2.f h(int index) {
        return descriptors[index];
    }
}
