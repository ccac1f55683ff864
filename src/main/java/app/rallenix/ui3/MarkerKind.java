/*
 * Marker styles. MapCanvasDrawer picks its drawing by ordinal, so order matters.
 */
package app.rallenix.ui3;

public enum MarkerKind {
    Player,
    Pin,
    Dot
}
