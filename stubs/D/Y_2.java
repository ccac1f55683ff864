package D;

/** Stand-in name (R8: D.Y_2) for the type of both the state policy and Composer.Empty; see runtime.MutableStatePolicy. */
public interface Y_2 {
    Y_2 i = runtime.MutableStatePolicy.STRUCTURAL;
}
