// Stand-in for Compose's LayoutCoordinates. Nothing is laid out, so coordinates carry no position.
package androidx.compose.ui.layout;

public interface LayoutCoordinates {
}
