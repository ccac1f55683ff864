/*
 * Builds the map overlay inside a composer. It computes geographic bounds from the points and
 * remembers a projection centred on them, together with zoom, offset and size state. It adds tap
 * input, and gesture input when interactive, to the modifier, then hands the modifier and a
 * MapCanvasDrawer to a.a_2.a. Projection, zoom and offset are recreated whenever the bounds
 * change, while the size state is created once. MapCanvasDrawer draws through projectToPixels, and
 * MapTapHandler reverses that mapping with computeScale, so both directions must change together.
 */
package app.rallenix.ui3;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import app.rallenix.core.Bounds;
import app.rallenix.core.LatLon;

import geo.MapProjection;
import geo.PixelPoint;

import java.util.List;

public abstract class MapOverlay {
    /**
     * Each argument has a two-bit slot in changedFlags. When a slot is empty, the composer checks
     * the argument and the slot's upper bit is set in dirty on a true result, the lower bit
     * otherwise. Bits 16, 32 and 64 of defaultFlags mark padding, interactive and onTap as
     * defaulted. That fills their slots with both bits and later applies 40.0, true and null.
     */
    public static final void drawMapOverlay(final List points, final List shapes, final List markers, P.o_2 modifier, double padding, boolean interactive, U1.c_2 onTap, D.p_2 composer, final int changedFlags, final int defaultFlags) {
        composer.X(480013673);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (composer.i(points) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composer.i(shapes) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.i(markers) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            dirty |= composer.g(modifier) ? 2048 : 1024;
        }
        int paddingDefault = defaultFlags & 16;
        if (paddingDefault != 0) {
            dirty |= 24576;
        } else if ((24576 & changedFlags) == 0) {
            dirty |= composer.c(padding) ? 16384 : 8192;
        }
        final int interactiveDefault = defaultFlags & 32;
        if (interactiveDefault != 0) {
            dirty |= 196608;
        } else if ((196608 & changedFlags) == 0) {
            dirty |= composer.h(interactive) ? 131072 : 65536;
        }
        final int onTapDefault = defaultFlags & 64;
        if (onTapDefault != 0) {
            dirty |= 1572864;
        } else if ((changedFlags & 1572864) == 0) {
            dirty |= composer.i(onTap) ? 1048576 : 524288;
        }
        if ((dirty & 599187) == 599186 && composer.D()) {
            composer.Q();
        } else {
            if (paddingDefault != 0) {
                padding = 40.0d;
            }
            if (interactiveDefault != 0) {
                interactive = true;
            }
            if (onTapDefault != 0) {
                onTap = null;
            }
            final Bounds bounds = ((Bounds.Companion) null).fromLatLons(points);
            // Without bounds the function returns before any state is remembered, registering a
            // restart block with variant 0 instead.
            if (bounds == null) {
                D.u0_2 scope = composer.v();
                if (scope != null) {
                    scope.d = new ShapeOverlayContent(points, shapes, markers, modifier, padding, interactive, onTap, changedFlags, defaultFlags, 0);
                }
                return;
            }
            composer.V(284331326);
            // The projection is keyed on bounds and centred on bounds.center(), so new bounds give
            // a new origin for every later projection and tap.
            boolean projectionChanged = composer.g(bounds);
            Object rememberedValue = composer.M();
            D.Y_2 empty = D.k_2.a;
            if (projectionChanged || rememberedValue == empty) {
                rememberedValue = new MapProjection(bounds.center());
                composer.e0(rememberedValue);
            }
            final MapProjection mapProjection = (MapProjection) rememberedValue;
            composer.r(false);
            composer.V(284333340);
            boolean scaleChanged = composer.g(bounds);
            Object rememberedValue2 = composer.M();
            // Zoom returns to 1.0 and the offset to 0 whenever the bounds change, so a new set of
            // points starts at the fitted scale and centred.
            if (scaleChanged || rememberedValue2 == empty) {
                rememberedValue2 = D.d_2.H(1.0F);
                composer.e0(rememberedValue2);
            }
            D.h0 scaleState = (D.h0) rememberedValue2;
            composer.r(false);
            composer.V(284335264);
            boolean offsetChanged = composer.g(bounds);
            Object rememberedValue3 = composer.M();
            D.Y_2 statePolicy = D.Y_2.i;
            if (offsetChanged || rememberedValue3 == empty) {
                rememberedValue3 = D.d_2.J(new V.c_2(0L), statePolicy);
                composer.e0(rememberedValue3);
            }
            D.e0_2 offsetState = (D.e0_2) rememberedValue3;
            composer.r(false);
            composer.V(284337337);
            Object rememberedValue4 = composer.M();
            // The size state is not keyed on anything, so the last stored size survives bounds
            // changes.
            if (rememberedValue4 == empty) {
                rememberedValue4 = D.d_2.J(new F0.j_2(0L), statePolicy);
                composer.e0(rememberedValue4);
            }
            final D.e0_2 sizeState = (D.e0_2) rememberedValue4;
            composer.r(false);
            y0.m_2 fontFamilyResolver = (y0.m_2) composer.l(l0.i0_2.i);
            F0.b_2 density = (F0.b_2) composer.l(l0.i0_2.f);
            final F0.k_2 layoutDirection = (F0.k_2) composer.l(l0.i0_2.l);
            final boolean measurerChanged = composer.g(fontFamilyResolver) | composer.g(density) | composer.g(layoutDirection) | composer.e(8);
            Object rememberedValue5 = composer.M();
            if (measurerChanged || rememberedValue5 == empty) {
                rememberedValue5 = new t0.H_2(fontFamilyResolver, density, layoutDirection, 8);
                composer.e0(rememberedValue5);
            }
            t0.H_2 textMeasurer = (t0.H_2) rememberedValue5;
            PixelPoint minPoint = mapProjection.project(new LatLon(bounds.minLat, bounds.minLon));
            PixelPoint maxPoint = mapProjection.project(new LatLon(bounds.maxLat, bounds.maxLon));
            // Extent of the bounds in projected units, floored at padding so a single point still
            // gives a non-zero divisor in computeScale. With a span of 25 and padding 40, the
            // width used is 40.
            double max = Math.max(maxPoint.x - minPoint.x, padding);
            double max2 = Math.max(maxPoint.y - minPoint.y, padding);
            composer.V(284366077);
            Object rememberedValue6 = composer.M();
            if (rememberedValue6 == empty) {
                rememberedValue6 = new DispatchLambda(4, sizeState);
                composer.e0(rememberedValue6);
            }
            U1.c_2 sizeCallback = (U1.c_2) rememberedValue6;
            composer.r(false);
            P.o_2 layout = androidx.compose.ui.layout.a_2.e(modifier, sizeCallback);
            composer.V(284367476);
            // The tap block is rebuilt when the onTap slot of dirty holds the bit set for a true
            // composer check, or when the extent or any of the states change.
            boolean tapChanged = (dirty & 0x380000) == 1048576 | composer.c(max) | composer.c(max2) | composer.g(scaleState) | composer.g(mapProjection) | composer.g(offsetState);
            Object rememberedValue7 = composer.M();
            if (tapChanged || rememberedValue7 == empty) {
                rememberedValue7 = new RoundRunner(onTap, mapProjection, max, max2, sizeState, scaleState, offsetState);
                composer.e0(rememberedValue7);
            }
            U1.e_2 tapInput = (U1.e_2) rememberedValue7;
            composer.r(false);
            e0.i_2 pointerDefaults = e0.w_2.a;
            P.o_2 then = layout.e(new SuspendPointerInputElement(bounds, onTap, null, tapInput));
            composer.V(284370165);
            if (interactive) {
                composer.V(284371833);
                boolean gestureChanged = composer.g(scaleState) | composer.g(offsetState);
                Object rememberedValue8 = composer.M();
                if (gestureChanged || rememberedValue8 == empty) {
                    rememberedValue8 = new SessionStarter(scaleState, sizeState, offsetState);
                    composer.e0(rememberedValue8);
                }
                U1.e_2 gestureInput = (U1.e_2) rememberedValue8;
                composer.r(false);
                then = e0.w_2.a(then, bounds, gestureInput);
            }
            composer.r(false);
            final P.o_2 modifier2 = then;
            composer.V(284384826);
            // The drawer is rebuilt whenever the shapes, markers, projection, extent, scale or
            // offset state, or measurer change. The size state is read inside it instead.
            boolean drawChanged = composer.i(shapes) | composer.g(mapProjection) | composer.c(max) | composer.c(max2) | composer.g(scaleState) | composer.g(offsetState) | composer.i(markers) | composer.g(textMeasurer);
            Object rememberedValue9 = composer.M();
            if (drawChanged || rememberedValue9 == empty) {
                rememberedValue9 = new MapCanvasDrawer(shapes, markers, mapProjection, max, max2, sizeState, scaleState, offsetState, textMeasurer);
                composer.e0(rememberedValue9);
            }
            U1.c_2 drawer = (U1.c_2) rememberedValue9;
            composer.r(false);
            a.a_2.a(modifier2, drawer, composer, 0);
        }
        D.u0_2 endScope = composer.v();
        if (endScope != null) {
            endScope.d = new ShapeOverlayContent(points, shapes, markers, modifier, padding, interactive, onTap, changedFlags, defaultFlags, 1);
        }
    }

    /**
     * Width comes from the high 32 bits of the size and height from the low 32, and the tighter of
     * the two ratios is taken at 86 percent. For 1000 by 600 pixels over a 500 by 200 extent this
     * gives min(2.0, 3.0) * 0.86 = 1.72. A zero width, as in the initial size state, gives 1.0.
     */
    public static final float computeScale(double mapWidth, double mapHeight, D.e0_2 sizeState) {
        int width = (int) (((F0.j_2) sizeState.getValue()).a >> 32);
        if (width == 0) {
            return 1.0f;
        }
        return (float) (Math.min(width / mapWidth, ((int) (((F0.j_2) sizeState.getValue()).a & 4294967295L)) / mapHeight) * 0.86d);
    }

    /**
     * Scales the projected point by zoom times the fitted scale, puts the projection origin at the
     * canvas centre, flips y and adds the offset. With scale 1.72, zoom 1, no offset and a 1000 by
     * 600 canvas, projected (10, 5) maps to (517.2, 291.4).
     */
    public static final long projectToPixels(MapProjection mapProjection, double mapWidth, double mapHeight, D.e0_2 sizeState, D.h0 scaleState, D.e0_2 offsetState, LatLon latLon) {
        PixelPoint projected = mapProjection.project(latLon);
        float computeScale = computeScale(mapWidth, mapHeight, sizeState);
        float scale = scaleState.h() * computeScale;
        float halfWidth = (int) (((F0.j_2) sizeState.getValue()).a >> 32) / 2.0F;
        float x = (float) projected.x * scale + halfWidth;
        float offsetX = V.c_2.e(((V.c_2) offsetState.getValue()).a_3) + x;
        // Screen y grows downwards, so the projected y is inverted
        float y = (int) (((F0.j_2) sizeState.getValue()).a & 0xffffffffL) / 2.0F - (float) projected.y * scale;
        return a.a_2.o(offsetX, V.c_2.f(((V.c_2) offsetState.getValue()).a_3) + y);
    }
}
