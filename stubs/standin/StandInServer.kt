// Stands in for the Pinterest widget API and the ads-config server: from a data folder it serves each board's pins
// (one folder of images per board), the images, and ads.json. Runs on localhost only.
package standin

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress

object StandInServer {
    /** java -cp target/classes:<kotlin-stdlib> standin.StandInServer [port, 8080] [data folder, stubs/server-data] */
    @JvmStatic
    fun main(args: Array<String>) {
        val port = start(args.getOrNull(0)?.toInt() ?: 8080, File(args.getOrNull(1) ?: "stubs/server-data")).address.port
        println("-Dapp.baseUrl=http://localhost:$port/ -Dapp.adsUrl=http://localhost:$port/ads.json")
    }

    fun start(port: Int, dir: File): HttpServer = HttpServer.create(InetSocketAddress("localhost", port), 0).apply {
        createContext("/") { exchange ->
            // pidgets/boards/<user>/<board>/pins/, <size>/<board>/<image> or a file of the folder
            val path = exchange.requestURI.path.trim('/').split('/')
            val body = if (path[0] == "pidgets" && path.size > 3) pins("http://localhost:${address.port}", path[3], dir)
            else File(dir, path.takeLast(if (path.size == 3) 2 else 1).joinToString("/")).takeIf { it.isFile }?.readBytes()
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            exchange.responseBody.use { it.write(body ?: ByteArray(0)) }
        }
        start()
    }

    private fun pins(host: String, board: String, dir: File) =
        File(dir, board).listFiles().orEmpty().sorted().joinToString(",", "{\"data\":{\"pins\":[", "]}}") {
            "{\"id\":\"$board-${it.nameWithoutExtension}\",\"images\":{\"564x\":{\"url\":\"$host/564x/$board/${it.name}\"}}}"
        }.toByteArray()
}
