// Stands in for Play Core's asset module service proxy over a remote binder.
package assetpacks

import android.os.IBinder

class AssetModuleServiceProxy(val binder: IBinder) : AssetModuleService
