// Stand-in for Compose's ColumnMeasurePolicy (R8 name q.q_2; also layout.ColumnPolicy, which it extends).
package q;

public final class q_2 extends layout.ColumnPolicy {
}
