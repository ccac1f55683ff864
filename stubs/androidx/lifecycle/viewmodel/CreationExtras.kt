// Stand-in for lifecycle's CreationExtras: what a factory gets to make a view model (the application).
package androidx.lifecycle.viewmodel

import android.app.Application

class CreationExtras(val application: Application?)
