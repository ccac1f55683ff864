// Stand-in for Play services' CancellationToken; the code only passes null for it.
package com.google.android.gms.tasks;

public abstract class CancellationToken {
}
