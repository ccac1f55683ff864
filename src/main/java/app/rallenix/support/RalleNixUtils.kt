/*
 * Gathers unrelated static helpers in the companion of an abstract class whose abstract hooks and
 * client builders are left to subclasses; the helpers share no state beyond the mutable appContext
 * and debugFlag. They cover packing floats into Longs, interpolation and scroll arithmetic, and
 * coroutine-context elements. They also read font-family XML and Base64 certificate arrays from
 * resources, share a rendered image through a content URI, and locate a system emoji font
 * provider. Others give planar approximations of geographic distance, containment and centroid:
 * distanceToRing builds on isPointInRing, distanceToSegment and haversineDistance, and
 * parseFontFamily builds on skipElement and loadStringArrayList. HoleStateScreen is the Compose
 * root that gates most screens behind location permission.
 */
package app.rallenix.support

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.location.Location
import android.net.Uri
import android.os.Looper
import android.os.Trace
import android.util.Base64
import android.util.Log
import android.util.Xml
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.rallenix.core.LatLon
import geo.PixelPoint as Point2
import app.rallenix.location.Fix as UserLocation
import hole.BackAction
import hole.InitialPermissionEffect
import hole.MessageEffect
import hole.PermissionRequestAction
import hole.PermissionResultCallback
import hole.PermissionScreenEffect
import hole.SettingScreenEffect
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import screens.CourseScreen
import screens.DetectScreen
import screens.HoleScreen
import screens.OnboardingScreen
import screens.ScorecardScreen
import screens.SettingsScreen
import screens.SimScreen
import screens.SummaryScreen
import app.rallenix.ui3.AppColors.backgroundColor as BackgroundColor
import app.rallenix.ui3.MainViewModel
import app.rallenix.ui3.ScorecardComponents
import app.rallenix.ui3.OnboardScreen as Screen
import app.rallenix.ui3.ScorecardImageSaver as ShareImageWriter
import app.rallenix.ui3.ScorecardComponents.scaledTextStyle as headingStyle

/**
 * Subclasses supply the five abstract hooks; none of the companion functions below depend on an
 * instance.
 */
abstract class RalleNixUtils {

    abstract fun canHandleRequest(future: J0.g_2, listener: J0.c_2): Boolean

    abstract fun isCompatiblePair(future: J0.g_2, expect: Any?, update: Any?): Boolean

    abstract fun isValidPair(future: J0.g_2, expect: J0.f?, update: J0.f?): Boolean

    abstract fun onEntriesMerged(waiter: J0.f, next: J0.f)

    abstract fun onThreadBound(waiter: J0.f, thread: Thread)

    /**
     * Casts callbacks and failedListener to q1.o_2? before delegating, so a non-null argument of
     * another type throws ClassCastException here; null passes through the cast unchanged.
     */
    open fun buildClient(
        context: Context?, looper: Looper?,
        settings: h1.c_2?,
        options: Any?, callbacks: p1.g_2?, failedListener: p1.h_2?
    ): p1.c_2 {
        return buildClientImpl(context, looper, settings, options, callbacks as q1.o_2?, failedListener as q1.o_2?)
    }

    /**
     * The default throws UnsupportedOperationException, so unless a subclass overrides this or
     * buildClient, every buildClient call fails.
     */
    open fun buildClientImpl(
        context: Context?, looper: Looper?,
        settings: h1.c_2?,
        options: Any?, callbacks: q1.o_2?, failedListener: q1.o_2?
    ): p1.c_2 {
        throw UnsupportedOperationException("buildClient must be implemented")
    }

    companion object {
        /**
         * Starts null and is a plain mutable static with no synchronization, visible to every
         * caller in the process; debugFlag below behaves the same way.
         */
        var appContext: Context? = null

        var debugFlag: Boolean? = null

        // Fast cube root: bit-level initial guess refined by two Newton steps
        fun cubeRoot(f: Float): Float {
            // Each refinement is one Newton step for g³ = f, written as g − (g − f/g²)/3; an exact
            // root is a fixed point, for example f = 8 with guess 2 gives 2 − (2 − 8/4)/3 = 2.
            var guess = java.lang.Float.intBitsToFloat((f.toRawBits().toLong() and 0x1FFFFFFFFL).div(3L).toInt() + 709952852)
            guess -= (guess - f / (guess * guess)) * 0.33333334f
            return guess - (guess - f / (guess * guess)) * 0.33333334f
        }

        /**
         * Matches a single element by key the way CoroutineContext.get does: the element itself
         * when its key equals key, otherwise null.
         */
        fun getElementForKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
            return if (element.key == key) element else null
        }

        /**
         * Single-element counterpart of minusKey: removing the element's own key leaves
         * EmptyCoroutineContext, and any other key leaves the element untouched.
         */
        fun removeKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext {
            return if (element.key == key) EmptyCoroutineContext else element
        }

        fun CombineContext(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext {
            // Folding starts from element and adds each entry of context in turn; since plus lets
            // the right-hand entry replace one with the same key, entries of context win over
            // element on a key clash. An empty context short-circuits to element.
            return if (context !== EmptyCoroutineContext) context.fold<CoroutineContext>(element) { acc, next -> acc + next } else element
        }

        fun doubleToPackedFloat(d: Double): Long {
            // Both converters tag the value with bit 32 set; for example 1.0f has bits 0x3F800000,
            // so the result is 0x13F800000.
            return packFloatBits(d.toFloat(), 0x100000000L)
        }

        @JvmStatic
        fun intToPackedFloat(i: Int): Long {
            return packFloatBits(i.toFloat(), 0x100000000L)
        }

        // Packs the float bits into the low 32 bits, the type tag into the high bits
        fun packFloatBits(value: Float, type: Long): Long {
            // The mask stops a negative float's sign extension from reaching the tag: -1.0f has
            // bits 0xBF800000, which toLong turns into 0xFFFFFFFFBF800000 before the mask cuts it
            // back to 0xBF800000.
            return (type or (value.toBits().toLong() and 0xFFFFFFFFL))
        }

        fun isUniformColor(rect: V.e_2): Boolean {
            val corner = rect.e
            // True only when both V.a_2.b and V.a_2.c of each of e, f, g and h equal V.a_2.b of e;
            // any single mismatch returns false.
            return V.a_2.b(corner) == V.a_2.c(corner) &&
                V.a_2.b(corner) == V.a_2.b(rect.f) && V.a_2.b(corner) == V.a_2.c(rect.f) &&
                V.a_2.b(corner) == V.a_2.b(rect.g) && V.a_2.b(corner) == V.a_2.c(rect.g) &&
                V.a_2.b(corner) == V.a_2.b(rect.h) && V.a_2.b(corner) == V.a_2.c(rect.h)
        }

        fun isUnspecifiedPacked(packed: Long): Boolean {
            // Tests bits 32 to 39 only; values from intToPackedFloat and doubleToPackedFloat carry
            // bit 32, so they always test false here.
            return (packed and 0xFF00000000L) == 0L
        }

        fun isWhitespaceOrSpace(c: Char): Boolean {
            // Covers both Java notions: isWhitespace accepts tabs and line breaks, while
            // isSpaceChar also accepts Unicode space separators such as the no-break space that
            // isWhitespace rejects.
            return Character.isWhitespace(c) || Character.isSpaceChar(c)
        }

        fun lerpFloat(start: Float, stop: Float, fraction: Float): Float {
            // A fraction of 0 gives start and 1 gives stop; values outside 0..1 extrapolate rather
            // than clamp.
            return (1 - fraction) * start + fraction * stop
        }

        fun lerpInt(fraction: Float, start: Int, stop: Int): Int {
            // The fraction comes first here, unlike lerpFloat. The step is rounded with
            // Math.round, so start 10, stop 20, fraction 0.25 gives 10 + round(2.5) = 13.
            return start + Math.round((stop - start).toDouble() * fraction).toInt()
        }

        fun loadStringArrayList(resources: Resources, resId: Int): List<List<ByteArray>> {
            // A zero resource id means no certificates and yields an empty list without touching
            // resources.
            if (resId == 0) {
                return emptyList()
            }

            val typedArray = resources.obtainTypedArray(resId)
            try {
                // Returning from inside try still runs the finally block, so the typed array is
                // recycled on every path, including when decoding throws.
                if (typedArray.length() == 0) {
                    return emptyList()
                }

                val result = mutableListOf<List<ByteArray>>()
                // Type 1 is TypedValue.TYPE_REFERENCE: an array whose first item is a reference is
                // read as an array of string-array resources, one inner list per non-zero id;
                // otherwise resId itself is read as one string array, giving a single inner list.
                if (typedArray.getType(0) == 1) {
                    for (j in 0 until typedArray.length()) {
                        val itemResId = typedArray.getResourceId(j, 0)
                        if (itemResId != 0) {
                            val decoded = mutableListOf<ByteArray>()
                            for (s in resources.getStringArray(itemResId)) {
                                // Base64.decode with default flags throws IllegalArgumentException
                                // on malformed input, which leaves this function after the finally
                                // block runs.
                                decoded.add(Base64.decode(s, 0))
                            }
                            result.add(decoded)
                        }
                    }
                } else {
                    val decoded = mutableListOf<ByteArray>()
                    for (s in resources.getStringArray(resId)) {
                        decoded.add(Base64.decode(s, 0))
                    }
                    result.add(decoded)
                }
                return result
            } finally {
                typedArray.recycle()
            }
        }

        @Throws(IOException::class, XmlPullParserException::class)
        fun parseFontFamily(parser: XmlResourceParser, resources: Resources): N0.a_2? {
            var type: Int
            do {
                // Skips text, comments and the document start until the first start tag; reaching
                // END_DOCUMENT first throws below.
                type = parser.next()
            } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT)

            if (type != XmlPullParser.START_TAG) {
                throw XmlPullParserException("No start tag found")
            }

            // require throws XmlPullParserException when the root element is not font-family.
            parser.require(XmlPullParser.START_TAG, null, "font-family")
            if (parser.name != "font-family") {
                skipElement(parser)
                return null
            }

            // Attributes are read by fixed index into the K0.a_2.a array, so these indices must
            // stay in step with that array's order. timeout defaults to 1 and queryTimeout to 500
            // when absent, and the typed array is recycled before any further parsing.
            val attrs = resources.obtainAttributes(Xml.asAttributeSet(parser), K0.a_2.a)
            val authority = attrs.getString(0)
            val namespace = attrs.getString(5)
            val packageName = attrs.getString(6)
            val strategy = attrs.getString(2)
            val fallbackResId = attrs.getResourceId(1, 0)
            val timeout = attrs.getInteger(3, 1)
            val queryTimeout = attrs.getInteger(4, 500)
            val suffix = attrs.getString(7)
            attrs.recycle()

            // If any of authority, namespace or packageName is missing, the branch that collects
            // inline font children runs instead of building a provider request.
            if (authority == null || namespace == null || packageName == null) {
                val children = mutableListOf<N0.c_2>()
                while (parser.next() != XmlPullParser.END_TAG) {
                    // Text and other non-tag events between children are passed over without
                    // consuming an element.
                    if (parser.eventType != XmlPullParser.START_TAG) continue
                    if (parser.name == "font") {
                        val fontAttrs = resources.obtainAttributes(Xml.asAttributeSet(parser), K0.a_2.b)
                        // Each font attribute has two candidate indices, and the first is used
                        // only when present: weight from 8 else 1 (default 400), and italic from 6
                        // else 2, where only the value 1 counts. The string comes from 7 else 4
                        // and the integer from 9 else 3 (default 0). The resource id and file name
                        // both come from 5 else 0.
                        val index = if (fontAttrs.hasValue(8)) 8 else 1
                        val weight = fontAttrs.getInt(index, 400)
                        val isItalic = 1 == fontAttrs.getInt(if (fontAttrs.hasValue(6)) 6 else 2, 0)
                        val varSettings = if (fontAttrs.hasValue(9)) 9 else 3
                        val varVal = fontAttrs.getString(if (fontAttrs.hasValue(7)) 7 else 4)
                        val ttcIndex = fontAttrs.getInt(varSettings, 0)
                        val resIdIdx = if (fontAttrs.hasValue(5)) 5 else 0
                        val resourceId = fontAttrs.getResourceId(resIdIdx, 0)
                        val filename = fontAttrs.getString(resIdIdx)
                        fontAttrs.recycle()
                        // Consumes anything nested inside the font element so the outer loop
                        // resumes at the next sibling.
                        while (parser.next() != XmlPullParser.END_TAG) {
                            skipElement(parser)
                        }
                        children.add(N0.c_2(weight, ttcIndex, resourceId, filename, varVal, isItalic))
                    } else {
                        skipElement(parser)
                    }
                }
                // A font-family with no font children yields null rather than an empty N0.b_2.
                return if (children.isNotEmpty()) {
                    N0.b_2(children.toTypedArray())
                } else {
                    null
                }
            }

            // The provider form ignores child elements but still consumes them, so the parser ends
            // on the family's END_TAG.
            while (parser.next() != XmlPullParser.END_TAG) {
                skipElement(parser)
            }

            val ids = loadStringArrayList(resources, fallbackResId)
            // The second R0.d_2 is built only when strategy is non-null, with strategy as its
            // third argument; both requests share the same certificate lists.
            val fallbackRequest = if (strategy != null) R0.d_2(authority, namespace, strategy, ids) else null
            return N0.d_2(R0.d_2(authority, namespace, packageName, ids), fallbackRequest, timeout, queryTimeout, suffix)
        }

        @Throws(IOException::class, XmlPullParserException::class)
        fun skipElement(parser: XmlResourceParser) {
            // Must be entered with the parser on a START_TAG; depth counts open elements, and the
            // loop returns right after the matching END_TAG. For <a><b/></a> starting at a: b
            // opens to 2, b closes to 1, a closes to 0.
            var depth = 1
            while (depth > 0) {
                when (parser.next()) {
                    XmlPullParser.END_TAG -> depth--
                    XmlPullParser.START_TAG -> depth++
                }
            }
        }

        suspend fun runIfEnabled(node: k0.h_2, rect: V.d_2) {
            // node must be a P.n_2 or the cast throws ClassCastException; when its d.p flag is
            // false nothing happens.
            if ((node as P.n_2).d.p) {
                val coordinates = k0.C_2.r(node)
                val parent: r.a_2? = if (!node.d.p) {
                    null
                } else {
                    // Falls back to r.j_2(node) when k0.C_2.i yields null or a value that casts to
                    // null.
                    k0.C_2.i(node, r.i_2.s) as r.a_2? ?: r.j_2(node)
                }
                // The rectangle is passed through D.x0_2 with the value 10 and the same
                // coordinates before reaching parent.f.
                parent?.f(coordinates, D.x0_2(rect, 10, coordinates))
            }
        }

        suspend fun shareImageFile(context: Context, image: W.f, text: String) {
            // The image is written on Dispatchers.IO, and the returned File is used on the
            // caller's dispatcher afterwards.
            val cacheFile = withContext(Dispatchers.IO, ShareImageWriter(context, image, null) as suspend CoroutineScope.() -> java.io.File)
            // The authority handed to FileProvider.c and placed in the URI is the package name
            // plus ".files".
            val authority = context.packageName + ".files"
            val contentUri = FileProvider.c(context, authority)

            // Canonicalising resolves symbolic links and dot segments, so the root comparison
            // works on the real location; an IOException is rethrown as IllegalArgumentException.
            val canonicalFilePath: String = try {
                cacheFile.canonicalPath
            } catch (e: IOException) {
                throw IllegalArgumentException("Failed to resolve canonical path for $cacheFile")
            }

            var bestRootName: String? = null
            var bestRootPath: String? = null
            // Among roots for which M0.a_2.a accepts the file path, the one with the longest path
            // wins, so the most specific root is used: with roots /x/cache and /x/cache/img, file
            // /x/cache/img/s.png maps to the img root.
            for ((rootName, rootFile) in contentUri.b) {
                val rootPath = rootFile.path
                if (M0.a_2.a(canonicalFilePath, rootPath) && (bestRootPath == null || rootPath.length > bestRootPath.length)) {
                    bestRootName = rootName
                    bestRootPath = rootPath
                }
            }

            if (bestRootPath == null) {
                throw IllegalArgumentException("Failed to find configured root that contains $canonicalFilePath")
            }

            // The separator after the root is dropped unless the root path already ends with '/':
            // root /x/cache and file /x/cache/img/s.png give img/s.png.
            val relativePath = if (bestRootPath.endsWith("/")) {
                canonicalFilePath.substring(bestRootPath.length)
            } else {
                canonicalFilePath.substring(bestRootPath.length + 1)
            }

            val uri = Uri.Builder()
                .scheme("content")
                .authority(contentUri.a)
                .encodedPath(Uri.encode(bestRootName) + '/' + Uri.encode(relativePath, "/"))
                .build()

            // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the app picked in the
            // chooser read the content URI.
            val intent = Intent("android.intent.action.SEND")
                .setType("image/png")
                .putExtra("android.intent.extra.STREAM", uri)
                .putExtra("android.intent.extra.TEXT", text)
                .addFlags(1)

            // A null chooser title lets the system show its default title.
            context.startActivity(Intent.createChooser(intent, null))
        }

        fun packFloatPairChecked(first: Float, second: Float): Long {
            // first goes to the high 32 bits and second to the low 32; masking second stops its
            // sign extension from overwriting first, so 1.0f and -1.0f pack to 0x3F800000BF800000.
            val high = first.toRawBits().toLong()
            val low = second.toRawBits().toLong()
            return (high shl 32) or (0xFFFFFFFFL and low)
        }

        fun packFloatPair(first: Float, second: Float): Long {
            // Same bit layout as packFloatPairChecked.
            val high = first.toRawBits().toLong()
            val low = second.toRawBits().toLong()
            return (high shl 32) or (0xFFFFFFFFL and low)
        }

        /**
         * These four comparisons are plain Int equality.
         */
        fun isEqualInt(first: Int, second: Int): Boolean {
            return first == second
        }

        fun isEqualIndex(first: Int, second: Int): Boolean {
            return first == second
        }

        fun isEqualCount(first: Int, second: Int): Boolean {
            return first == second
        }

        fun isEqualSize(first: Int, second: Int): Boolean {
            return first == second
        }

        fun consumeScrollDelta(delta: Int, consumed: Int, maxRemaining: Int, isScrolledTowardsOverscroll: Boolean): Int {
            // When consumed < maxRemaining, the flag picks the order of two tests. With the flag
            // clear: consumed <= delta returns delta − consumed, else maxRemaining − consumed >
            // delta returns delta, else 0. With it set: maxRemaining − consumed > delta returns
            // delta, else consumed <= delta returns delta − consumed, else maxRemaining −
            // consumed. Example: delta 10, consumed 4, maxRemaining 20 gives 6 with the flag clear
            // and 10 with it set.
            if (consumed < maxRemaining) {
                if (if (!isScrolledTowardsOverscroll) consumed <= delta else maxRemaining - consumed > delta) {
                    return if (isScrolledTowardsOverscroll) delta else delta - consumed
                }
                if (if (isScrolledTowardsOverscroll) consumed <= delta else maxRemaining - consumed > delta) {
                    return if (!isScrolledTowardsOverscroll) delta else delta - consumed
                }
                if (!isScrolledTowardsOverscroll) return 0
            } else if (isScrolledTowardsOverscroll) {
                return 0
            }
            return maxRemaining - consumed
        }

        fun toUserLocation(location: Location): UserLocation {
            // Without a reported accuracy the fix gets 50 metres; the time is Location's UTC
            // milliseconds since the epoch.
            return UserLocation(
                LatLon(location.latitude, location.longitude),
                if (location.hasAccuracy()) location.accuracy else 50.0f,
                location.time
            )
        }

        fun beginTraceSection(s: String) {
            // Trace.beginSection rejects names longer than 127 characters, so longer labels are
            // cut to their first 127; each call still needs a matching Trace.endSection on the
            // same thread.
            val trimmed = if (s.length > 127) s.substring(0, 127) else s
            Trace.beginSection(trimmed)
        }

        fun createEmojiConfig(context: Context): X0.s_2? {
            val packageManager = context.packageManager
            // A null package manager throws NullPointerException with this message before any
            // query.
            checkNotNullArg(packageManager, "Package manager required to locate emoji font provider")

            val query = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            // Providers answering this action are candidates; the loop below takes the first whose
            // application carries ApplicationInfo.FLAG_SYSTEM, bit value 1.
            val resolveInfoList = packageManager.queryIntentContentProviders(query, 0)

            // Only a provider shipped as a system app is accepted
            var providerInfo: ProviderInfo? = null
            for (resolveInfo in resolveInfoList) {
                val info = resolveInfo.providerInfo ?: continue
                val applicationInfo = info.applicationInfo
                if (applicationInfo != null && (applicationInfo.flags and 1) == 1) {
                    providerInfo = info
                    break
                }
            }

            var request: R0.d_2? = null
            if (providerInfo != null) {
                try {
                    val authority = providerInfo.authority
                    val packageName = providerInfo.packageName
                    // All signatures of the provider's package form one inner list, the single
                    // certificate set the request accepts; a null signatures array throws
                    // NullPointerException at the !! operator.
                    val packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                    val signedCertificates = listOf<List<ByteArray>>(packageInfo.signatures!!.map { it.toByteArray() })
                    request = R0.d_2(
                        authority,
                        packageName,
                        "emojicompat-emoji-font",
                        signedCertificates
                    )
                } catch (e: PackageManager.NameNotFoundException) {
                    // A package that vanished between query and lookup is logged and leaves
                    // request null, so the function returns null, just as when no system provider
                    // exists.
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                }
            }

            return if (request != null) X0.s_2(X0.r_2(context, request)) else null
        }

        @JvmStatic @JvmName("distance")
        fun haversineDistance(a: LatLon, b: LatLon): Double {
            // Degrees are converted to radians before the haversine terms are formed.
            val lat1 = a.lat * Math.PI / 180
            val lat2 = b.lat * Math.PI / 180
            val lonDistance = (b.lon - a.lon) * Math.PI / 180
            val halfLat = (lat2 - lat1) / 2
            val latTerm = Math.sin(halfLat) * Math.sin(halfLat)
            val cosProduct = Math.cos(lat2) * Math.cos(lat1)
            val halfLon = lonDistance / 2
            // haversine = sin²(Δlat/2) + cos lat1 · cos lat2 · sin²(Δlon/2), and Math.min keeps
            // rounding from pushing the asin argument above 1. Two equator points one degree of
            // longitude apart give sqrt(haversine) ≈ 0.0087265 and a distance of about 111,195 m.
            val haversine = Math.sin(halfLon) * (Math.sin(halfLon) * cosProduct) + latTerm
            // 1.27420176E7 is twice the mean Earth radius in metres
            return Math.asin(Math.min(1.0, Math.sqrt(haversine))) * 1.27420176E7
        }

        // Ray casting: toggles on every edge crossed by a ray from p
        @JvmStatic
        fun isPointInRing(p: LatLon, ring: List<LatLon>): Boolean {
            // Fewer than three vertices enclose no area and return false. Latitude and longitude
            // are treated as plane coordinates, and the closing edge is covered because j starts
            // at the last vertex.
            if (ring.size < 3) return false
            var j = ring.size - 1
            var inside = false
            for (i in ring.indices) {
                val v1 = ring[j]
                val v2 = ring[i]
                // The strict lat comparison skips horizontal edges, and && short-circuits before
                // the division, so equal v1.lat and v2.lat never divide by zero. A crossing counts
                // when p lies west of the edge's intersection longitude. For the unit square with
                // p at (0.5, 0.5), only the edge at lon 1 crosses, so inside is true.
                if (((v2.lat > p.lat) != (v1.lat > p.lat)) &&
                    (p.lon < (v1.lon - v2.lon) * (p.lat - v2.lat) / (v1.lat - v2.lat) + v2.lon)
                ) {
                    inside = !inside
                }
                j = i
            }
            return inside
        }

        // Polygon centroid in a local metric projection around the first vertex
        @JvmStatic @JvmName("centroid")
        fun centroidOfRing(ring: List<LatLon>): LatLon {
            // An empty ring throws IllegalArgumentException. Vertices are projected to metres east
            // and north of the first vertex, with the east scale shrunk by the cosine of its
            // latitude.
            require(ring.isNotEmpty())
            val ref = ring[0]
            val metersPerDegLat = 111_195.08023353292
            val metersPerDegLon = Math.cos(Math.PI * ref.lat / 180.0) * metersPerDegLat

            val projected = ring.map { p ->
                Point2(
                    (p.lon - ref.lon) * metersPerDegLon,
                    (p.lat - ref.lat) * metersPerDegLat
                )
            }

            var cross = 0.0
            var cx = 0.0
            var cy = 0.0
            // Shoelace sums: cross totals twice the signed area, and the centroid is
            // sum/(3·cross). The modulo closes the ring, and an already closed ring only adds a
            // zero-length edge whose term is 0. Winding direction cancels because the sign appears
            // above and below. A 10 m square from (0,0) gives cross 200 and cx 3000, so x =
            // 3000/600 = 5 m.
            for (i in projected.indices) {
                val p1 = projected[i]
                val p2 = projected[(i + 1) % projected.size]
                val term = p1.x * p2.y - p2.x * p1.y
                cross += term
                cx += (p1.x + p2.x) * term
                cy += (p1.y + p2.y) * term
            }

            // A near-zero area, as for collinear points, falls back to the plain vertex average,
            // in which a repeated closing vertex is counted twice.
            return if (Math.abs(cross) < 1e-6) {
                val avgLat = ring.sumOf { it.lat } / ring.size
                val avgLon = ring.sumOf { it.lon } / ring.size
                LatLon(avgLat, avgLon)
            } else {
                LatLon(
                    ref.lat + (cy / (3.0 * cross) / metersPerDegLat),
                    ref.lon + (cx / (3.0 * cross) / metersPerDegLon)
                )
            }
        }

        @JvmStatic
        fun distanceToRing(p: LatLon, ring: List<LatLon>): Double {
            // Points inside the ring count as distance zero.
            if (isPointInRing(p, ring)) return 0.0
            // An open ring gets its first vertex appended, so the closing edge is also measured. An
            // empty ring stays empty.
            val pts = if (ring.firstOrNull() == ring.lastOrNull()) ring else ring + ring.first()
            // With no vertices the result is Double.MAX_VALUE, and a single vertex uses the
            // great-circle distance. Otherwise the result is the minimum over consecutive edges,
            // each measured by the planar distanceToSegment.
            return when (pts.size) {
                0 -> Double.MAX_VALUE
                1 -> haversineDistance(p, pts[0])
                else -> pts.zipWithNext().minOf { (start, end) ->
                    distanceToSegment(p, start, end)
                }
            }
        }

        fun distanceToSegment(p: LatLon, a: LatLon, b: LatLon): Double {
            val metersPerDegLat = 111_195.08023353292
            // Coordinates are shifted so p sits at the origin, in metres, with the east scale
            // taken at p's latitude; the nearest segment point is a + t·(b − a).
            val metersPerDegLon = Math.cos(Math.PI * p.lat / 180.0) * metersPerDegLat
            val px = (a.lon - p.lon) * metersPerDegLon
            val py = (a.lat - p.lat) * metersPerDegLat
            val sx = (b.lon - p.lon) * metersPerDegLon
            val sy = (b.lat - p.lat) * metersPerDegLat
            val dx = sx - px
            val dy = sy - py
            val lengthSquare = dx * dx + dy * dy
            // t projects the origin onto the line. A zero-length segment sets t to 0, so the
            // distance is to a, and clamping to 0..1 keeps the nearest point on the segment. a at
            // (−5, 3) and b at (5, 3) give t 0.5, point (0, 3) and 3 m.
            val t = if (lengthSquare == 0.0) 0.0 else ((-px) * dx + (-py) * dy) / lengthSquare
            val clamped = t.coerceIn(0.0, 1.0)
            return Math.hypot(px + clamped * dx, py + clamped * dy)
        }

        fun charsEqualIgnoringCase(c1: Char, c2: Char, ignoreCase: Boolean): Boolean {
            // Identical chars match before case is considered; with ignoreCase false nothing else
            // matches.
            if (c1 == c2) return true
            if (!ignoreCase) return false

            val inner1 = Character.toUpperCase(c1)
            val inner2 = Character.toUpperCase(c2)
            // The second test, lowering both uppercased forms, catches pairs whose uppercase forms
            // differ but whose lowercase forms agree.
            return inner1 == inner2 || Character.toLowerCase(inner1) == Character.toLowerCase(inner2)
        }

        @Composable
        fun HoleStateScreen(viewModel: MainViewModel) {
            val context = LocalContext.current

            // Each collectAsState recomposes this function when its flow emits.
            val screenState = viewModel.screenState.collectAsState()
            val uiState = viewModel.authFlow.collectAsState()
            val messageState = viewModel.messageState.collectAsState()

            // Starts true if either fine or coarse location is already granted (0 is
            // PackageManager.PERMISSION_GRANTED). remember keeps the state across recompositions,
            // and the result callback receives it together with permissionDenied.
            val hasPermission = remember {
                mutableStateOf(
                    ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0 ||
                        ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0
                )
            }
            val permissionDenied = remember { mutableStateOf(false) }
            val launcher = rememberLauncherForActivityResult(
                o1.g_2(22),
                PermissionResultCallback(hasPermission, permissionDenied)
            )

            // Keyed on Unit, this effect starts once when the screen enters composition; the other
            // effects restart, cancelling the previous run, whenever one of their key values
            // changes.
            LaunchedEffect(Unit, InitialPermissionEffect(launcher, hasPermission))
            LaunchedEffect(
                hasPermission.value,
                screenState.value,
                PermissionScreenEffect(viewModel, hasPermission, screenState)
            )
            LaunchedEffect(
                uiState.value.keepScreenOn,
                screenState.value,
                SettingScreenEffect(context, uiState, screenState)
            )
            LaunchedEffect(messageState.value, MessageEffect(messageState, context, viewModel))

            // Back handling is off on Hole and Detect, and on Onboarding until onboarding is
            // complete; when it is on, BackAction gets the view model.
            val backEnabled = screenState.value != Screen.Hole && screenState.value != Screen.Detect &&
                (screenState.value != Screen.Onboarding || uiState.value.onboarded)
            BackHandler(backEnabled, BackAction(viewModel))

            Column(Modifier.fillMaxSize().background(BackgroundColor, RectangleShape)) {
                Box(q.r_2.b()) {
                    // Without location permission, every screen except Onboarding, Settings, Sim
                    // and Scorecard is replaced by the rationale, which receives the denial flag
                    // and a launcher-backed request action.
                    if (!hasPermission.value && screenState.value != Screen.Onboarding &&
                        screenState.value != Screen.Settings && screenState.value != Screen.Sim &&
                        screenState.value != Screen.Scorecard
                    ) {
                        LocationRationale(permissionDenied.value, PermissionRequestAction(launcher))
                    } else {
                        // Screens are chosen by enum ordinal, so reordering the OnboardScreen
                        // entries changes which screen each state shows; an ordinal above 7 throws
                        // NoWhenBranchMatchedException.
                        when (screenState.value.ordinal) {
                            0 -> OnboardingScreen(viewModel)
                            1 -> DetectScreen(viewModel)
                            2 -> HoleScreen(viewModel)
                            3 -> CourseScreen(viewModel)
                            4 -> SummaryScreen(viewModel)
                            5 -> ScorecardScreen(viewModel)
                            6 -> SettingsScreen(viewModel)
                            7 -> SimScreen(viewModel)
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
            }
        }

        fun withBackground(modifier: Modifier, shape: Shape): Modifier {
            // Only clips the modified content to shape through a graphics layer; no colour is
            // drawn here.
            return modifier.graphicsLayer(shape = shape, clip = true)
        }

        @Composable
        fun LocationRationale(
            enabled: Boolean,
            onRequest: () -> Unit
        ) {
            Column(modifier = Modifier.fillMaxSize().padding(28.dp)) {
                Text(
                    text = "Location, while in use",
                    style = headingStyle(30.sp, y0.y_2.j),
                )
                // enabled receives permissionDenied from HoleStateScreen; when true, a hint about
                // system Settings is appended to the explanation.
                Text(
                    text = "Par Shooter uses GPS only while the hole view is on screen, never in the background. Without it there are no yardages." + (
                        if (enabled) "\n\nIf the prompt doesn't appear, allow Location for Par Shooter in system Settings → Apps." else ""
                    ),
                    modifier = Modifier.padding(vertical = 16.dp),
                    textAlign = TextAlign.Start,
                    style = ScorecardComponents.textStyleWithColor(17.sp, 0L, 6),
                )
                // The button wraps onRequest in U1.a_2, so tapping it runs the request action
                // passed in by the caller.
                ScorecardComponents.primaryButton("Allow location", U1.a_2 { onRequest() }, Modifier, true, Composer.current() as D.p_2, 0, 12)
            }
        }

        // True when the summed horizontal steps between consecutive points exceed the vertical ones
        fun isSpacingUniform(list: ArrayList<*>): Boolean {
            // Fewer than two elements have no steps and return true.
            if (list.size < 2) return true

            val deltas = list.zipWithNext { previous, next ->
                val from = previous as r0.m_2
                val to = next as r0.m_2
                V.c_2(
                    a.a_2.o(
                        Math.abs(V.c_2.e(from.e().a()) - V.c_2.e(to.e().a())),
                        Math.abs(V.c_2.f(from.e().a()) - V.c_2.f(to.e().a()))
                    )
                )
            }

            // The per-step values are summed with V.c_2.i, and the result is true only when the f
            // part of the total is strictly below its e part.
            val total = deltas.reduce { acc, delta -> V.c_2(V.c_2.i(acc.a_3, delta.a_3)) }.a_3
            return V.c_2.f(total) < V.c_2.e(total)
        }

        fun checkNotNullArg(value: Any?, message: String) {
            // Throws NullPointerException carrying the message, not IllegalArgumentException.
            if (value == null) throw NullPointerException(message)
        }

        fun checkRadix(radix: Int) {
            // Accepts 2 through 36 inclusive; 1 and 37 are both rejected, and the message prints
            // the range as 2..36.
            if (radix < 2 || radix >= 37) {
                throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(2, 36)}")
            }
        }
    }
}
