// Stand-in for Compose's ColumnMeasurePolicy under its invented name; q.q_2 extends it.
package layout;

public class ColumnPolicy implements i0.q_2 {
}
