// Stands in for Play Core's asset module service interface.
package assetpacks

interface AssetModuleService
