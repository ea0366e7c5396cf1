/*
 * Renders one row holding an optional app icon followed by the developer request string, inside
 * the body o that receives the composer and the change flags. When subscriptionInfo.appIconResId
 * is not -1, the resource's TypedValue is looked up in a lock-guarded cache shared through the
 * composer. A value whose string passes the ".xml" test is parsed element by element into
 * vectorBuilder, and the finished image is kept in a weak-reference cache keyed by resource id and
 * theme. Any other resource is loaded as a BitmapDrawable, and its bitmap is held in a composer
 * slot. The text always follows the icon step, with subscriptionInfo itself serving as the Context
 * for the string lookup.
 */
package app.subscribe.billing

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.TypedValue
import android.util.Xml

import app.garbenor.ui.ComposeGroups

import apps.garbenor.R
import apps.premium.subscribe.ValSN

import i0.u1_2

import java.lang.ref.WeakReference

import org.xmlpull.v1.XmlPullParserException

import v0.o3
import v0.q3
import v0.r3_2

import x0.x3_2
import x0.y2_2

// Row with the app icon (vector or bitmap resource) followed by the developer request text.
class AppIconContent(
    val subscriptionInfo: ValSN
) : yq.l(2), xq.p {
    /**
     * Both arguments arrive untyped and are cast straight to the composer type and to Number, so
     * any other argument type throws ClassCastException; both the skip path and the render path
     * return Unit.
     */
    override fun o(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as x0.k_2
        // Masking with 0xb keeps bits 0, 1 and 3, and the body is skipped only when the result is
        // exactly 2 and composer.t() is also true; e.g. changed = 2 or 6 gives 2 (6 and 0xb = 2),
        // while changed = 3 gives 3 and the row is rendered.
        if (((changedArg as Number).toInt() and 0xb) == 2 && composer.t()) {
            composer.v()
        } else {
            val verticalAlignment = j1.a_2.a_3.i
            val info = subscriptionInfo
            composer.e(693286680)
            val rowModifier = androidx.compose.ui.e.a_2.b
            val measurePolicy = u1_2.a(i0.c_2.a, verticalAlignment, composer)
            composer.e(-1323940314)
            val compositeKeyHash = composer.D()
            val localMap = composer.z()
            val nodeConstructor = g2.f_2.a_2.b_5
            val content = e2.z_2.a(rowModifier)
            if (composer.u() !is x0.e) {
                a0.c_2.v()
            }
            composer.s()
            if (composer.m()) {
                composer.K(nodeConstructor)
            } else {
                composer.A()
            }
            x3_2.a(composer, measurePolicy, g2.f_2.a_2.f_4)
            x3_2.a(composer, localMap, g2.f_2.a_2.e_3)
            val setCompositeKeyHash = g2.f_2.a_2.i
            // The key hash goes to ag.s_2.h only when composer.m() is true or composer.g() returns
            // a different value, so a pass with the same stored hash skips the call.
            if (composer.m() || composer.g() != compositeKeyHash) {
                ag.s_2.h(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            val updater = y2_2<Any?>(composer)
            g.b_2.g(0, content, updater, composer, 2058660585, -817784870)
            composer.e(326413184)
            // An id of -1 means no icon: e.g. appIconResId = -1 goes straight to the branch that
            // only assigns context, so the row holds just the text.
            val resourceId = info.appIconResId
            val context: Context
            if (resourceId != -1) {
                // Resources for the icon come from the Context read from the composer, not from
                // subscriptionInfo; the value of the following composer.f(h2.m0_2.a_5) read is not
                // kept.
                val composableContext = composer.f(h2.m0_2.b_5) as Context
                composer.f(h2.m0_2.a_5)
                val resources = composableContext.resources
                val resourcesCache = composer.f(h2.m0_2.d_5) as l2.b_2
                // The lookup and any insert run under the lock on resourcesCache, so a miss, the
                // getValue call and both array writes complete together when other threads share
                // the cache; a hit returns the stored TypedValue without touching resources.
                val typedValue1: TypedValue = synchronized(resourcesCache) {
                    var cached = resourcesCache.a.c(resourceId) as TypedValue?
                    if (cached == null) {
                        cached = TypedValue()
                        // With resolveRefs set to true, getValue follows references to the final
                        // value, so for a drawable the string read below holds the resource's file
                        // name rather than a reference.
                        resources.getValue(resourceId, cached, true)
                        val cache = resourcesCache.a
                        // The slot from cache.e indexes both the key array b and the value array
                        // c, which keeps each id next to its TypedValue.
                        val index = cache.e(resourceId)
                        val values = cache.c
                        val previous = values[index]
                        cache.b[index] = resourceId
                        values[index] = cached
                    }
                    cached
                }
                val resourcePackageName = typedValue1.string
                val painter: u1.b_2
                // The string picks the loader: one accepted by gr.l.f1 together with ".xml" goes
                // to the vector parser, and anything else, including a null string, goes to the
                // bitmap branch.
                if (resourcePackageName != null && gr.l.f1(resourcePackageName, ".xml")) {
                    composer.L(-738265063)
                    val theme = composableContext.theme
                    val changingConfigurations = typedValue1.changingConfigurations
                    val vectorCache = composer.f(h2.m0_2.c_4) as l2.a_2
                    val vectorCacheKey = l2.a_2.b_2(resourceId, theme)
                    // Entries are held through WeakReference, so a collected entry reads as null
                    // and the XML is parsed again; the key combines resourceId and theme, so the
                    // same id under another theme is parsed separately.
                    val cachedRef = vectorCache.a.get(vectorCacheKey) as WeakReference<l2.a_2.a_3>?
                    var cachedEntry: l2.a_2.a_3? = cachedRef?.get()
                    if (cachedEntry == null) {
                        // Parsing runs only on a cache miss, and the cache is filled only after
                        // the whole element loop succeeds, so an exception anywhere in this block
                        // leaves the cache unchanged.
                        val parser = resources.getXml(resourceId)
                        var type: Int
                        // Skips events until the first START_TAG (2) or END_DOCUMENT (1); reaching
                        // the document end first means the file has no element, and the next check
                        // throws.
                        do {
                            type = parser.next()
                        } while (type != 2 && type != 1)
                        if (type != 2) {
                            throw XmlPullParserException("No start tag found")
                        }
                        // Only a root element named vector is accepted; any other root throws
                        // IllegalArgumentException instead of being drawn.
                        if (parser.name != "vector") {
                            throw IllegalArgumentException(
                                "Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP"
                            )
                        }
                        val element1 = Xml.asAttributeSet(parser)
                        val xmlParser = w1.a_2(parser)
                        // All root attributes are read from this one typedArray by position, so
                        // the index given beside each name below is where that value sits, e.g. 7
                        // for viewportWidth and 8 for viewportHeight; after each read, the array's
                        // changingConfigurations are passed to xmlParser.c.
                        val typedArray = u3.j_2.f(
                            resources, theme, element1, cd.n.R
                        )
                        val arrayConfigurations = typedArray.changingConfigurations
                        xmlParser.c(arrayConfigurations)
                        var autoMirrored = false
                        // autoMirrored is read from index 5 only when u3.j_2.e(parser,
                        // "autoMirrored") returns true; otherwise it stays false.
                        if (u3.j_2.e(parser, "autoMirrored")) {
                            autoMirrored = typedArray.getBoolean(5, false)
                        }
                        xmlParser.c(typedArray.changingConfigurations)
                        val viewportWidth = xmlParser.a(typedArray, "viewportWidth", 7, 0f)
                        val viewportHeight = xmlParser.a(typedArray, "viewportHeight", 8, 0f)
                        // Viewport values of 0 or below are rejected, e.g. a viewportWidth of 0f
                        // throws with the array's position description at the front of the
                        // message.
                        if (viewportWidth <= 0f) {
                            throw XmlPullParserException(
                                "${typedArray.positionDescription}<VectorGraphic> tag requires viewportWidth > 0"
                            )
                        }
                        if (viewportHeight <= 0f) {
                            throw XmlPullParserException(
                                "${typedArray.positionDescription}<VectorGraphic> tag requires viewportHeight > 0"
                            )
                        }
                        // getDimension returns pixels, and both sizes are divided by
                        // displayMetrics.density further down, so a 96 px dimension on a
                        // density-2.0 screen reaches the builder as 48.
                        val dimension = typedArray.getDimension(3, 0f)
                        xmlParser.c(typedArray.changingConfigurations)
                        val dimension2 = typedArray.getDimension(2, 0f)
                        xmlParser.c(typedArray.changingConfigurations)
                        val colorInt2: Long
                        // The tint at index 1 is used only when it is present and its TypedValue
                        // type is not 2 (an unresolved theme attribute); in every other case, and
                        // when u3.j_2.a yields null, the color falls back to q1.u_2.g.
                        if (typedArray.hasValue(1)) {
                            val typedValue = TypedValue()
                            typedArray.getValue(1, typedValue)
                            if (typedValue.type != 2) {
                                val colorStateList = u3.j_2.a(typedArray, parser, theme)
                                xmlParser.c(typedArray.changingConfigurations)
                                if (colorStateList != null) {
                                    val defaultColor = colorStateList.defaultColor
                                    colorInt2 = co.c_2.e(defaultColor)
                                } else {
                                    colorInt2 = q1.u_2.g
                                }
                            } else {
                                colorInt2 = q1.u_2.g
                            }
                        } else {
                            colorInt2 = q1.u_2.g
                        }
                        val anInt = typedArray.getInt(6, -1)
                        xmlParser.c(typedArray.changingConfigurations)
                        // The value at index 6 is remapped before it reaches the builder: 14
                        // becomes 13, 15 becomes 14 and 16 becomes 12, while 3, 5 and 9 pass
                        // through, and -1 or any other value becomes 5; e.g. 16 gives 12 and 7
                        // gives 5.
                        val iNum = if (anInt != -1) {
                            when (anInt) {
                                14 -> 13
                                15 -> 14
                                16 -> 12
                                9 -> 9
                                5 -> 5
                                3 -> 3
                                else -> 5
                            }
                        } else {
                            5
                        }
                        val dimen = dimension / resources.displayMetrics.density
                        val dimension3 = dimension2 / resources.displayMetrics.density
                        // The array is recycled once its last value has been read; nothing below
                        // touches typedArray again.
                        typedArray.recycle()
                        val vectorBuilder = v1.c_2.a_2(
                            null,
                            dimen,
                            dimension3,
                            viewportWidth,
                            viewportHeight,
                            colorInt2,
                            iNum,
                            autoMirrored,
                            1
                        )
                        // Number of groups opened by clip-path elements, closed with the next group end
                        var clipGroups = 0
                        // The loop starts on the vector start tag, which matches no branch, and
                        // stops when the event is END_DOCUMENT (1), or END_TAG (3) with depth
                        // below 1; each pass handles the current event and then advances parser at
                        // the bottom.
                        while (parser.eventType != 1 && (parser.depth >= 1 || parser.eventType != 3)) {
                            val currentParser = xmlParser.a
                            val eventType = currentParser.eventType
                            if (eventType != 2) {
                                // Only end tags named group act here. The count is raised by one
                                // for the group itself, so a group that enclosed two clip-paths
                                // closes 3 builder levels through e(), and then the count returns
                                // to 0. clip-path end tags are not matched, so their levels stay
                                // open until that group end.
                                if (eventType == 3 && "group" == currentParser.name) {
                                    clipGroups++
                                    for (depth in 0 until clipGroups) {
                                        vectorBuilder.e()
                                    }
                                    clipGroups = 0
                                }
                            } else {
                                val nodeName2 = currentParser.name
                                if (nodeName2 != null) {
                                    val hashCode = nodeName2.hashCode()
                                    // fillPath starts as lq.t_2.g for every element and is
                                    // replaced only when a path or clip-path carries its data
                                    // string, so the group branch always passes that starting
                                    // value.
                                    var fillPath: List<*> = lq.t_2.g
                                    val pathParser = xmlParser.c
                                    // The tag is matched by hashCode first and confirmed with
                                    // equals inside each branch, so an unrelated tag sharing a
                                    // hash is not treated as group, path or clip-path; a null
                                    // name, or one matching none of the three, is ignored.
                                    if (hashCode != -1649314686) {
                                        if (hashCode != 3433509) {
                                            if (hashCode == 98629247 && nodeName2.equals("group")) {
                                                val typedArray1 = u3.j_2.f(
                                                    resources, theme, element1, cd.n.S
                                                )
                                                xmlParser.c(typedArray1.changingConfigurations)
                                                val rotation = xmlParser.a(typedArray1, "rotation", 5, 0f)
                                                // The pivots are read straight from indices 1 and 2
                                                // with getFloat, not through xmlParser.a with a name
                                                // like the other transform values.
                                                val pivotX =
                                                    typedArray1.getFloat(1, 0f)
                                                xmlParser.c(typedArray1.changingConfigurations)
                                                val pivotY =
                                                    typedArray1.getFloat(2, 0f)
                                                xmlParser.c(typedArray1.changingConfigurations)
                                                val scaleX = xmlParser.a(typedArray1, "scaleX", 3, 1f)
                                                val scaleY = xmlParser.a(typedArray1, "scaleY", 4, 1f)
                                                val translateX = xmlParser.a(typedArray1, "translateX", 6, 0f)
                                                val translateY = xmlParser.a(typedArray1, "translateY", 7, 0f)
                                                // A group with no value at index 0 gets the empty
                                                // string as its id.
                                                val id = xmlParser.b(typedArray1, 0) ?: ""
                                                typedArray1.recycle()
                                                v1.l.a
                                                vectorBuilder.a(
                                                    id,
                                                    rotation,
                                                    pivotX,
                                                    pivotY,
                                                    scaleX,
                                                    scaleY,
                                                    translateX,
                                                    translateY,
                                                    fillPath
                                                )
                                            }
                                        } else if (nodeName2.equals("path")) {
                                            val typedArray2 = u3.j_2.f(
                                                resources, theme, element1, cd.n.T
                                            )
                                            xmlParser.c(typedArray2.changingConfigurations)
                                            // Every path element must carry pathData or parsing
                                            // stops with IllegalArgumentException; the data string
                                            // at index 2 is then turned into fillPath by v1.g_2.b,
                                            // using the shared pathParser.
                                            if (!u3.j_2.e(currentParser, "pathData")) {
                                                throw IllegalArgumentException(
                                                    "No path data available"
                                                )
                                            }
                                            val id = xmlParser.b(typedArray2, 0) ?: ""
                                            val strCount = xmlParser.b(typedArray2, 2)
                                            if (strCount == null) {
                                                v1.l.a
                                            } else {
                                                fillPath = v1.g_2.b(
                                                    pathParser,
                                                    strCount
                                                )
                                            }
                                            val number2 = u3.j_2.b(
                                                typedArray2,
                                                xmlParser.a,
                                                theme,
                                                "fillColor",
                                                1
                                            )
                                            xmlParser.c(typedArray2.changingConfigurations)
                                            val fillAlpha = xmlParser.a(typedArray2, "fillAlpha", 12, 1f)
                                            val anInt3 =
                                                u3.j_2.d(
                                                    typedArray2,
                                                    xmlParser.a,
                                                    "strokeLineCap",
                                                    8,
                                                    -1
                                                )
                                            xmlParser.c(typedArray2.changingConfigurations)
                                            // The value from index 8 maps 0 to 0, 1 to 1 and 2 to
                                            // 2; any other value, e.g. -1, becomes 0.
                                            val cap =
                                                if (anInt3 != 0) {
                                                    if (anInt3 != 1) {
                                                        if (anInt3 != 2) 0 else 2
                                                    } else {
                                                        1
                                                    }
                                                } else {
                                                    0
                                                }
                                            val anInt4 =
                                                u3.j_2.d(
                                                    typedArray2,
                                                    xmlParser.a,
                                                    "strokeLineJoin",
                                                    9,
                                                    -1
                                                )
                                            xmlParser.c(typedArray2.changingConfigurations)
                                            // Unlike cap, any join value other than 0 or 1, e.g.
                                            // -1, becomes 2, so the two fallbacks differ.
                                            val join =
                                                if (anInt4 != 0) {
                                                    if (anInt4 != 1) 2 else 1
                                                } else {
                                                    0
                                                }
                                            val miterLimit = xmlParser.a(typedArray2, "strokeMiterLimit", 10, 1f)
                                            val number3 = u3.j_2.b(
                                                typedArray2,
                                                xmlParser.a,
                                                theme,
                                                "strokeColor",
                                                3
                                            )
                                            xmlParser.c(typedArray2.changingConfigurations)
                                            val strokeAlpha = xmlParser.a(typedArray2, "strokeAlpha", 11, 1f)
                                            val strokeLineWidth = xmlParser.a(typedArray2, "strokeWidth", 4, 1f)
                                            val trimPathEnd = xmlParser.a(typedArray2, "trimPathEnd", 6, 1f)
                                            val trimPathOffset = xmlParser.a(typedArray2, "trimPathOffset", 7, 0f)
                                            val trimPathStart = xmlParser.a(typedArray2, "trimPathStart", 5, 0f)
                                            val fillType =
                                                u3.j_2.d(
                                                    typedArray2,
                                                    xmlParser.a,
                                                    "fillType",
                                                    13,
                                                    0
                                                )
                                            xmlParser.c(typedArray2.changingConfigurations)
                                            typedArray2.recycle()
                                            // fillType is folded to two values before the call: 0
                                            // stays 0 and anything else, e.g. 1, becomes 1; both
                                            // colors pass through w1.b_2.a first.
                                            vectorBuilder.b(
                                                fillAlpha,
                                                strokeAlpha,
                                                strokeLineWidth,
                                                miterLimit,
                                                trimPathStart,
                                                trimPathEnd,
                                                trimPathOffset,
                                                if (fillType == 0) 0 else 1,
                                                cap,
                                                join,
                                                w1.b_2.a(number2),
                                                w1.b_2.a(number3),
                                                id,
                                                fillPath
                                            )
                                        }
                                    } else if (nodeName2.equals("clip-path")) {
                                        // A clip-path opens a group of its own with an identity
                                        // transform (rotation 0, pivot 0, scale 1, translation 0)
                                        // that carries the clip data from index 1; the counter
                                        // bump below makes the next group end close it.
                                        val typedArray3 = u3.j_2.f(
                                            resources, theme, element1, cd.n.U
                                        )
                                        xmlParser.c(typedArray3.changingConfigurations)
                                        val id2 = xmlParser.b(typedArray3, 0) ?: ""
                                        val clipPathStrings = xmlParser.b(typedArray3, 1)
                                        if (clipPathStrings == null) {
                                            v1.l.a
                                        } else {
                                            fillPath = v1.g_2.b(pathParser, clipPathStrings)
                                        }
                                        typedArray3.recycle()
                                        vectorBuilder.a(
                                            id2,
                                            0f,
                                            0f,
                                            0f,
                                            1f,
                                            1f,
                                            0f,
                                            0f,
                                            fillPath
                                        )
                                        clipGroups++
                                    }
                                }
                            }
                            // The advance happens on parser while the branches read xmlParser.a,
                            // and the loop condition is checked on parser after each step.
                            parser.next()
                        }
                        // context is set to subscriptionInfo on every branch, so it is definitely
                        // assigned before the string lookup after the icon.
                        context = info
                        // The finished image is stored with the changingConfigurations of the
                        // resolved TypedValue, not those of the typed arrays, and only weakly, so
                        // a later composition may parse it again.
                        cachedEntry =
                            l2.a_2.a_3(vectorBuilder.d(), changingConfigurations)
                        vectorCache.a.put(vectorCacheKey, WeakReference(cachedEntry))
                    } else {
                        context = info
                    }
                    painter = v1.o_2.b(cachedEntry.a, composer)
                } else {
                    context = info
                    composer.L(-738264862)
                    val theme = composableContext.theme
                    // The bitmap is rebuilt only when composer.J on the string or theme, or
                    // composer.i on the id, returns true, or when composer.g() holds x0.k_2.a_2.a;
                    // otherwise the value from composer.g() is reused.
                    val changed = composer.J(resourcePackageName) or composer.i(resourceId)
                    val changed1 = composer.J(theme) or changed
                    var cacheValue = composer.g()
                    if (changed1 || cacheValue === x0.k_2.a_2.a) {
                        // A resource that is not a BitmapDrawable fails the cast; that failure,
                        // like any other loading exception, is rethrown as dd.f_2 with the
                        // resource string in the message.
                        try {
                            val drawable = resources.getDrawable(resourceId, null)
                            val bitmap2 = (drawable as BitmapDrawable).bitmap
                            cacheValue = q1.e(bitmap2)
                        } catch (e: Exception) {
                            throw dd.f_2("Error attempting to load resource: $resourcePackageName", e)
                        }
                        // Only a newly built value is written back with composer.C.
                        composer.C(cacheValue)
                    }
                    painter = u1.a_2(cacheValue as q1.g0_2)
                }
                composer.B()
                e0.q0_2.a(painter, "App Icon", null, null, null, 0f, null, composer, 56, 124)
            } else {
                context = info
            }
            composer.G()
            val textModifier = androidx.compose.foundation.layout.f_2.j(
                androidx.compose.ui.e.a_2.b, 8.0f,
                0.0f, 0.0f, 0.0f, 14
            )
            // The label text is looked up through subscriptionInfo as Context, not through the
            // Context from the composer that the icon used.
            val androidStringResource = context.getString(R.string.dev_request)
            // Its color is field j of the q3 value read from the composer.
            val quaternaryColor = (composer.f(r3_2.a_5) as q3).j
            val fontWeight = u2.p.Q
            o3.b(
                androidStringResource,
                textModifier,
                0L,
                0L,
                null,
                fontWeight,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                quaternaryColor,
                composer,
                196656,
                0,
                65500
            )
            ComposeGroups.end(composer)
        }
        return Unit
    }
}
