// Stand-in for kotlinx.serialization's ClassSerialDescriptorBuilder, the receiver of the builder
// block in DispatchLambda kind 8.
package r2;

public class a_2 {
}
