// Stand-in for kotlin.NoWhenBranchMatchedException (R8 name H1.f).
package H1;

public class f extends kotlin.NoWhenBranchMatchedException {
}
