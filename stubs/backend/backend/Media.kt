// Stand-in of the app's backend: the small media files it serves (made at start: PNG, PDF, EPUB, WAV, MP4-ish, HTML).
package backend

import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.zip.CRC32
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.imageio.ImageIO

/** Builds the stand-in's own media files and names their content types. */
object Media {
    fun make(files: MutableMap<String, ByteArray>) {
        files["image.png"] = png(0x3F7FBF); files["tile.png"] = png(0xE0A030)
        files["sample.pdf"] = pdf(); files["sample.epub"] = epub(); files["sample.wav"] = wav()
        // MP4 header boxes only (ftyp + empty mdat): enough for links and downloads, not for decoding
        files["sample.mp4"] = byteArrayOf(0, 0, 0, 24) + "ftypisom".toByteArray() + byteArrayOf(0, 0, 2, 0) + "isommp41".toByteArray() + byteArrayOf(0, 0, 0, 8) + "mdat".toByteArray()
        files["live.m3u8"] = "#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:10,\nsample.mp4\n".toByteArray()
        files["webinar.html"] = "<html><body>Webinar room</body></html>".toByteArray()
        files["game.html"] = "<html><body><h1>Game</h1></body></html>".toByteArray()
        files["page.html"] = "<html><body><h1>Web page</h1></body></html>".toByteArray()
        files["form.html"] = "<html><body><form><input name=\"name\"><button>Send</button></form></body></html>".toByteArray()
    }

    fun type(name: String) = when (name.substringAfterLast('.')) {
        "png" -> "image/png"; "pdf" -> "application/pdf"; "epub" -> "application/epub+zip"; "wav" -> "audio/wav"
        "mp4" -> "video/mp4"; "m3u8" -> "application/vnd.apple.mpegurl"; "html" -> "text/html"; else -> "application/octet-stream"
    }

    private fun png(rgb: Int) = ByteArrayOutputStream().also { o ->
        ImageIO.write(BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB).apply { for (x in 0 until 64) for (y in 0 until 64) setRGB(x, y, rgb) }, "png", o)
    }.toByteArray()

    /** One-page PDF with a line of text, xref offsets computed. */
    private fun pdf(): ByteArray {
        val objs = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 300 200] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length 44 >>\nstream\nBT /F1 18 Tf 40 100 Td (Sample book) Tj ET\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
        val sb = StringBuilder("%PDF-1.4\n"); val offs = ArrayList<Int>()
        objs.forEachIndexed { i, s -> offs.add(sb.length); sb.append("${i + 1} 0 obj\n$s\nendobj\n") }
        val x = sb.length
        sb.append("xref\n0 ${objs.size + 1}\n0000000000 65535 f \n"); offs.forEach { sb.append("%010d 00000 n \n".format(it)) }
        sb.append("trailer\n<< /Size ${objs.size + 1} /Root 1 0 R >>\nstartxref\n$x\n%%EOF\n")
        return sb.toString().toByteArray(Charsets.ISO_8859_1)
    }

    /** Minimal EPUB 2 with one chapter (mimetype stored first, uncompressed). */
    private fun epub() = ByteArrayOutputStream().also { bo ->
        ZipOutputStream(bo).use { z ->
            val mt = "application/epub+zip".toByteArray()
            z.putNextEntry(ZipEntry("mimetype").apply { method = ZipEntry.STORED; size = mt.size.toLong(); crc = CRC32().apply { update(mt) }.value }); z.write(mt)
            fun f(n: String, s: String) { z.putNextEntry(ZipEntry(n)); z.write(s.toByteArray()) }
            f("META-INF/container.xml", "<?xml version=\"1.0\"?><container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\"><rootfiles><rootfile full-path=\"content.opf\" media-type=\"application/oebps-package+xml\"/></rootfiles></container>")
            f("content.opf", "<?xml version=\"1.0\"?><package xmlns=\"http://www.idpf.org/2007/opf\" version=\"2.0\" unique-identifier=\"id\"><metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><dc:title>Sample book</dc:title><dc:identifier id=\"id\">sample</dc:identifier><dc:language>fa</dc:language></metadata><manifest><item id=\"c1\" href=\"c1.xhtml\" media-type=\"application/xhtml+xml\"/><item id=\"ncx\" href=\"toc.ncx\" media-type=\"application/x-dtbncx+xml\"/></manifest><spine toc=\"ncx\"><itemref idref=\"c1\"/></spine></package>")
            f("toc.ncx", "<?xml version=\"1.0\"?><ncx xmlns=\"http://www.daisy.org/z3986/2005/ncx/\" version=\"2005-1\"><head><meta name=\"dtb:uid\" content=\"sample\"/></head><docTitle><text>Sample</text></docTitle><navMap><navPoint id=\"n1\" playOrder=\"1\"><navLabel><text>One</text></navLabel><content src=\"c1.xhtml\"/></navPoint></navMap></ncx>")
            f("c1.xhtml", "<?xml version=\"1.0\"?><html xmlns=\"http://www.w3.org/1999/xhtml\"><head><title>One</title></head><body><p>Sample chapter.</p></body></html>")
        }
    }.toByteArray()

    /** One second of a 440 Hz tone, 8 kHz mono 8-bit. */
    private fun wav(): ByteArray {
        val n = 8000
        val b = java.nio.ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        b.put("RIFF".toByteArray()).putInt(36 + n).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(8000).putInt(8000).putShort(1).putShort(8).put("data".toByteArray()).putInt(n)
        for (i in 0 until n) b.put((128 + 60 * Math.sin(2 * Math.PI * 440 * i / 8000)).toInt().toByte())
        return b.array()
    }
}
