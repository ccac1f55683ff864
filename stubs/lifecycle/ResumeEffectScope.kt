// Stand-in for lifecycle-runtime-compose's LifecycleResumePauseEffectScope (the decompiled code
// names it lifecycle.ResumeEffectScope), the receiver of LifecycleResumeEffect's effects.
package lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class ResumeEffectScope(override val lifecycle: Lifecycle) : LifecycleOwner
