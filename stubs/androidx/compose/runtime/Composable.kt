// Stand-in for Compose's @Composable. The project has no Compose compiler plugin, so this is a plain
// marker: Kotlin composables take no composer and find the running one through Composer.current().
package androidx.compose.runtime

/**
 * Lacks Compose's TYPE_PARAMETER target.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable
