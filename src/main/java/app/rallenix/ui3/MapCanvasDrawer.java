/*
 * Renders the map overlay into a draw scope. Every shape with two or more points becomes a path,
 * which is optionally closed, filled and stroked. Then every marker is drawn in a style picked by
 * its kind, followed by its label when it has one. Every position goes through
 * MapOverlay.projectToPixels, which reads the size, scale and offset states on each call, so the
 * zoom and pan current at draw time apply. Labels are laid out with the shared text measurer,
 * reusing its cache when an entry is usable.
 */
package app.rallenix.ui3;

import android.graphics.Path;

import app.rallenix.core.LatLon;

import geo.MapProjection;

import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Draws the map shapes, the markers and the marker labels on the canvas.
 */
public final class MapCanvasDrawer implements U1.c_2 {
    /**
     * Values captured from drawMapOverlay. The three state holders are stored by reference and
     * read during drawing, so each call of g sees their latest values.
     */
    public final List<MapShape> $shapes;
    public final List<MapMarker> $markers;
    public final MapProjection $projection;
    public final double $mapWidth;
    public final double $mapHeight;
    public final D.e0_2 $size;
    public final D.h0 $scale;
    public final D.e0_2 $offset;
    public final t0.H_2 $textMeasurer;

    public MapCanvasDrawer(List<MapShape> shapes, List<MapMarker> markers, MapProjection projection, double mapWidth, double mapHeight, D.e0_2 size, D.h0 scale, D.e0_2 offset, t0.H_2 textMeasurer) {
        this.$shapes = shapes;
        this.$markers = markers;
        this.$projection = projection;
        this.$mapWidth = mapWidth;
        this.$mapHeight = mapHeight;
        this.$size = size;
        this.$scale = scale;
        this.$offset = offset;
        this.$textMeasurer = textMeasurer;
    }

    @Override
    public final Object g(Object obj) {
        Y.d_2 drawScope = (Y.d_2) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        for (Object obj2 : this.$shapes) {
            MapShape mapShape = (MapShape) obj2;
            // A path needs a start and at least one more point, so shapes with zero or one point
            // are skipped and draw nothing.
            if (mapShape.points.size() < 2) {
                continue;
            }
            W.i_2 shapePath = W.H_2.h();
            Path androidPath = shapePath.a;
            int i = 0;
            for (Object obj3 : mapShape.points) {
                int next = i + 1;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                long proj = MapOverlay.projectToPixels(this.$projection, this.$mapWidth, this.$mapHeight, this.$size, this.$scale, this.$offset, (LatLon) obj3);
                long point = new V.c_2(proj).a_3;
                float x = V.c_2.e(point);
                float y = V.c_2.f(point);
                // Only index 0 moves the pen. Points A, B, C give segments A-B and B-C, and
                // close() adds C-A for closed shapes.
                if (i == 0) {
                    androidPath.moveTo(x, y);
                } else {
                    androidPath.lineTo(x, y);
                }
                i = next;
            }
            boolean closed = mapShape.closed;
            if (closed) {
                androidPath.close();
            }
            // Only closed shapes are filled
            if (closed) {
                W.r_2 fill = mapShape.fill;
                if (fill != null) {
                    Y.d_2.t(drawScope, shapePath, fill.a, null, 60);
                }
            }
            // The stroke comes after the fill, so the outline is painted over it. Open shapes get
            // only this step.
            W.r_2 stroke = mapShape.stroke;
            if (stroke != null) {
                Y.d_2.t(drawScope, shapePath, stroke.a, new Y.h_2(mapShape.strokeWidth, 0, 30), 52);
            }
        }
        for (MapMarker mapMarker : this.$markers) {
            long projectToPixels = MapOverlay.projectToPixels(this.$projection, this.$mapWidth, this.$mapHeight, this.$size, this.$scale, this.$offset, mapMarker.position);
            // Ordinals follow MarkerKind's declaration order: 0 Player, 1 Pin, 2 Dot. Reordering
            // that enum changes which branch each kind takes.
            int ordinal = mapMarker.kind.ordinal();
            if (ordinal == 0) {
                long playerColor = AppColors.errorColor;
                Y.d_2.l(drawScope, W.r_2.b(0.25F, playerColor), 30.0F, projectToPixels, 120);
                Y.d_2.l(drawScope, playerColor, 13.0F, projectToPixels, 120);
            } else if (ordinal == 1) {
                long pinColor = AppColors.primaryColor;
                Y.d_2.n(drawScope, pinColor, projectToPixels, V.c_2.i(projectToPixels, a.a_2.o(0.0F, -70.0F)), 5.0F, 0, 496);
                // Flag triangle at the top of the pole
                W.i_2 flagPath = W.H_2.h();
                float flagX = V.c_2.e(projectToPixels);
                float flagY = V.c_2.f(projectToPixels) - 70.0F;
                Path androidFlagPath = flagPath.a;
                // For a marker at (100, 200) the flag runs (100, 130), (142, 143), (100, 156). It
                // reaches 42 pixels out to the right, is 26 tall and starts 70 above the marker.
                androidFlagPath.moveTo(flagX, flagY);
                androidFlagPath.lineTo(V.c_2.e(projectToPixels) + 42.0F, V.c_2.f(projectToPixels) - 57.0F);
                androidFlagPath.lineTo(V.c_2.e(projectToPixels), V.c_2.f(projectToPixels) - 44.0F);
                androidFlagPath.close();
                Y.d_2.t(drawScope, flagPath, AppColors.onSurfaceColor, null, 60);
                Y.d_2.l(drawScope, pinColor, 7.0F, projectToPixels, 120);
            } else {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                Y.d_2.l(drawScope, AppColors.onSurfaceColor, 10.0F, projectToPixels, 120);
            }
            String label = mapMarker.label;
            if (label != null) {
                long labelPos = V.c_2.i(projectToPixels, a.a_2.o(36.0F, -24.0F));
                t0.J_2 style = ScorecardComponents.textStyleWithColor(x1.a_2.D(14), AppColors.primaryColor, 2);
                t0.f text = new t0.f(label, null, 6);
                // Both minimums are 0. The maximums are derived from drawScope.d() minus the
                // label's x and y, rounded up. With a first value of 500 and a label x of 136, the
                // second argument is 364.
                long constraints = c0.c_2.b(0, Math.round((float) Math.ceil(V.f.d(drawScope.d()) - V.c_2.e(labelPos))), 0,
                        Math.round((float) Math.ceil(V.f.b(drawScope.d()) - V.c_2.f(labelPos))));
                F0.k_2 layoutDirection = drawScope.getLayoutDirection();
                List placeholders = EmptyList.INSTANCE;
                t0.H_2 textMeasurer = this.$textMeasurer;
                y0.m_2 fontFamilyResolver = textMeasurer.a;
                t0.E_2 layoutInput = new t0.E_2(text, style, placeholders, Integer.MAX_VALUE, true, 1, drawScope, layoutDirection, fontFamilyResolver, constraints);
                q1.n_2 cache = textMeasurer.b;
                // Reuse a cached layout for the same input when there is one
                t0.F_2 cached;
                // A cache hit is used only when the lookup returns an entry and cached.b.a_3.b()
                // is false. Otherwise, or with no cache at all, the layout is rebuilt below.
                if (cache != null) {
                    t0.i_2 cacheKey = new t0.i_2(layoutInput);
                    cached = (t0.F_2) ((x0.b_2) cache.d).a(cacheKey);
                    if (cached == null || cached.b.a_3.b()) {
                        cached = null;
                    }
                } else {
                    cached = null;
                }
                t0.F_2 result;
                if (cached != null) {
                    t0.n_2 cachedParagraph = cached.b;
                    // A hit keeps the cached paragraph but pairs it with the current input. The
                    // size is recomputed from the paragraph's d and e values, rounded up, together
                    // with the constraints.
                    long layoutSize = c0.c_2.v(constraints, c0.c_2.f((int) (float) Math.ceil(cachedParagraph.d), (int) (float) Math.ceil(cachedParagraph.e)));
                    result = new t0.F_2(layoutInput, cachedParagraph, layoutSize);
                } else {
                    t0.J_2 resolvedStyle = r2.g_2.H(style, layoutDirection);
                    androidx.compose.ui.text.MultiParagraphIntrinsics intrinsics = new androidx.compose.ui.text.MultiParagraphIntrinsics(text, resolvedStyle, placeholders, drawScope, fontFamilyResolver);
                    int minWidth = F0.a_2.j(constraints);
                    int height = Integer.MAX_VALUE;
                    int maxWidth;
                    if (F0.a_2.d(constraints)) {
                        maxWidth = F0.a_2.h(constraints);
                    } else {
                        maxWidth = Integer.MAX_VALUE;
                    }
                    // When the minimum and maximum width differ, the maximum is replaced by
                    // a.a_2.G of the rounded-up intrinsics.c() value and both bounds. Equal bounds
                    // keep the fixed width.
                    if (minWidth != maxWidth) {
                        maxWidth = a.a_2.G((int) (float) Math.ceil(intrinsics.c()), minWidth, maxWidth);
                    }
                    int maxHeight = F0.a_2.g(constraints);
                    int min = Math.min(0, 262142);
                    int width;
                    // A finite width is capped at 262142, while an unbounded one stays
                    // Integer.MAX_VALUE. For example, 364 stays 364 and 300000 becomes 262142; min
                    // is always 0.
                    if (maxWidth == Integer.MAX_VALUE) {
                        width = Integer.MAX_VALUE;
                    } else {
                        width = Math.min(maxWidth, 262142);
                    }
                    int heightLimit = c0.c_2.o(width == Integer.MAX_VALUE ? min : width);
                    if (maxHeight != Integer.MAX_VALUE) {
                        height = Math.min(heightLimit, maxHeight);
                    }
                    long paragraphConstraints = c0.c_2.b(min, width, Math.min(heightLimit, 0), height);
                    boolean ellipsis = x1.a_2.x(1, 2);
                    t0.n_2 paragraph = new t0.n_2(intrinsics, paragraphConstraints, Integer.MAX_VALUE, ellipsis);
                    long layoutSize = c0.c_2.v(constraints, c0.c_2.f((int) (float) Math.ceil(paragraph.d), (int) (float) Math.ceil(paragraph.e)));
                    result = new t0.F_2(layoutInput, paragraph, layoutSize);
                    if (cache != null) {
                        t0.i_2 cacheKey = new t0.i_2(layoutInput);
                        ((x0.b_2) cache.d).b(cacheKey, result);
                    }
                }
                A0.a_2 drawContext = drawScope.V();
                // n() is read before h().d(), and the finally block always calls h().a() and
                // z(previousSize). Changes made through transform.z and the optional p call
                // therefore stay within this label, even if drawing throws.
                long previousSize = drawContext.n();
                drawContext.h().d();
                try {
                    B0.h_2 transform = (B0.h_2) drawContext.d;
                    transform.z(V.c_2.e(labelPos), V.c_2.f(labelPos));
                    // result.c holds the first size value in its high 32 bits and the second in
                    // its low 32, so 0x0000006400000020 gives 100 and 32. p runs only when
                    // result.d() is true and x1.a_2.x(result.a_3.f, 3) is false.
                    if (result.d() && !x1.a_2.x(result.a_3.f, 3)) {
                        long resultSize = result.c;
                        ((A0.a_2) transform.e).h().p(0.0F, 0.0F, (int) (resultSize >> 32), (int) (resultSize & 0xffffffffL), 1);
                    }
                    t0.n_2.g(result.b, drawScope.V().h(), 0L, null, null, null, 3, 30);
                } finally {
                    drawContext.h().a();
                    drawContext.z(previousSize);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
