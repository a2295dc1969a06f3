/*
 * Builds File objects by joining a directory constant from AppConfigConst with a name and an
 * extension. Building a File does not create or check anything on disk.
 */
package ir.braderio.teentaak.base

import ir.braderio.teentaak.AppConfigConst
import java.io.File

fun getVitrinBookFolderPath(name: String, extension: String): File =
    File(AppConfigConst.DIRECTORY_VITRIN_BOOKS + name + extension)

/**
 * The .apk suffix is added here, so a name of "update" gives the download directory plus
 * "update.apk".
 */
fun getDownloadAppFolderPath(name: String): File =
    File(AppConfigConst.DIRECTORY_DOWNLOAD_VERSION_FOLDER + name + ".apk")

fun getVitrinAppFolderPath(name: String): File =
    File(AppConfigConst.DIRECTORY_VITRIN_APPS + name + ".apk")

/**
 * The JvmName keeps this function's JVM signature apart from the two-argument function it calls.
 */
@JvmName("getVitrinMusicFolderPathOf")
fun String.getVitrinMusicFolderPath(extension: String): File = getVitrinMusicFolderPath(this, extension)

fun getVitrinMusicFolderPath(name: String, extension: String): File =
    File(AppConfigConst.DIRECTORY_VITRIN_MUSIC + name + extension)

fun getVitrinVideoFolderPath(name: String, extension: String): File =
    File(AppConfigConst.DIRECTORY_VITRIN_VIDEOS + name + extension)

/**
 * No extension is added, so the name must already carry one.
 */
fun getVoiceFolderPath(name: String): File =
    File(AppConfigConst.DIRECTORY_VITRIN_VOICE_FOLDER + name)
