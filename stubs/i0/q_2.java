// Stand-in for Compose's MeasurePolicy (R8 name i0.q_2). Nothing is measured in the recorded tree.
package i0;

public interface q_2 {
}
