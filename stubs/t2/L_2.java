// Stand-in for the kotlinx.serialization serializer whose descriptor builder is DispatchLambda kind 8
// (a block that adds no elements).
package t2;

public class L_2 {
}
