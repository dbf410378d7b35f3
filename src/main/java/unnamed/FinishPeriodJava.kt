/*
 * The JvmName turns these top-level functions into static methods of FinishPeriodJava for Java
 * callers. They convert between Java-friendly primitives and Compose value types: Int to dp
 * padding, padding sides to pixels under a given Density, and colours carried as Long bit patterns
 * to Color and back.
 */
@file:JvmName("FinishPeriodJava")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Java-callable forms of the Compose calls the finish-period's Java classes make, whose own JVM
 * names hold a hyphen (value-class parameters): the same calls with the same values.
 */
fun paddingValues(all: Int): PaddingValues = PaddingValues(all.dp)

/**
 * Top and bottom need no layout direction, while start and end do: in a right-to-left layout,
 * start resolves to the right side.
 */
fun topPx(density: Density, padding: PaddingValues): Float = with(density) { padding.calculateTopPadding().toPx() }

fun bottomPx(density: Density, padding: PaddingValues): Float = with(density) { padding.calculateBottomPadding().toPx() }

fun startPx(density: Density, padding: PaddingValues, direction: LayoutDirection): Float = with(density) { padding.calculateStartPadding(direction).toPx() }

fun endPx(density: Density, padding: PaddingValues, direction: LayoutDirection): Float = with(density) { padding.calculateEndPadding(direction).toPx() }

/**
 * Composable because CardDefaults.cardColors reads the current theme, so it can only be called
 * during composition.
 */
@Composable
fun cardColors(containerColor: Long, contentColor: Long): CardColors =
    CardDefaults.cardColors(containerColor = Color(containerColor.toULong()), contentColor = Color(contentColor.toULong()))

/**
 * Each Long holds a Color's packed value bits; toULong keeps those bits, so a value from surface()
 * gives back the same colour here.
 */
fun colorList(first: Long, second: Long, third: Long): List<Color> =
    listOf(Color(first.toULong()), Color(second.toULong()), Color(third.toULong()))

/**
 * Reverses the toULong used above without changing any bits, so the colour round-trips through
 * Java as a plain long.
 */
fun surface(scheme: ColorScheme): Long = scheme.surface.value.toLong()

fun surfaceVariant(scheme: ColorScheme): Long = scheme.surfaceVariant.value.toLong()

fun onSurface(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()

fun colorString(color: Long): String = Color(color.toULong()).toString()

/**
 * The Long is read as a packed Size of width and height.
 */
fun sizeString(size: Long): String = Size(size).toString()
