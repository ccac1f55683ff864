// Stand-in for lifecycle-runtime-compose's LifecycleResumePauseEffectScope, the receiver of
// LifecycleResumeEffect's effects.
package androidx.lifecycle.compose

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * This scope lacks the onPauseOrDispose builder that lifecycle-runtime-compose provides.
 */
class LifecycleResumePauseEffectScope(override val lifecycle: Lifecycle) : LifecycleOwner
