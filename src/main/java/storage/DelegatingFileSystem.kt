/*
 * Wraps another okio file system so that callers get ordered listings and can write to paths whose
 * directories do not exist yet. Reads, moves, deletes and handles go straight to the delegate.
 * Directory creation in sink happens before the delegate opens the file, so a failure there throws
 * and no sink is opened.
 */
package storage

import okio.FileHandle
import okio.FileMetadata
import okio.FileSystem
import okio.ForwardingFileSystem
import okio.Path
import okio.Sink
import okio.Source
import java.io.IOException

/**
 * Delegates every operation to an underlying file system, sorting directory listings and
 * creating missing parent directories before opening a sink.
 */
class DelegatingFileSystem(
  delegate: FileSystem,
) : ForwardingFileSystem(delegate) {
  override fun atomicMove(
    source: Path,
    target: Path,
  ) {
    delegate.atomicMove(source, target)
  }

  override fun delete(path: Path, mustExist: Boolean) {
    delegate.delete(path, mustExist)
  }

  /**
   * Sorting uses Path's natural order, so callers get the same order on every call, whatever order
   * the delegate returns.
   */
  override fun list(dir: Path): List<Path> = delegate.list(dir).sorted()

  override fun metadataOrNull(path: Path): FileMetadata? {
    // Without a symlink target, the delegate's metadata is returned as it is; with one, a
    // FileMetadata with the same fields is built.
    val metadata = delegate.metadataOrNull(path) ?: (return null)
    val symlinkTarget = metadata.symlinkTarget ?: (return metadata)
    return FileMetadata(
      isRegularFile = metadata.isRegularFile,
      isDirectory = metadata.isDirectory,
      symlinkTarget = symlinkTarget,
      size = metadata.size,
      createdAtMillis = metadata.createdAtMillis,
      lastModifiedAtMillis = metadata.lastModifiedAtMillis,
      lastAccessedAtMillis = metadata.lastAccessedAtMillis,
      extras = metadata.extras,
    )
  }

  override fun openReadOnly(file: Path): FileHandle = delegate.openReadOnly(file)

  @Throws(IOException::class)
  override fun sink(file: Path, mustCreate: Boolean): Sink {
    val parentDir = file.parent
    if (parentDir != null) {
      // Ancestors are pushed to the front while walking upward. For /a/b/c/f.txt with only /a
      // present, the deque ends as [/a/b, /a/b/c], so parents are made before their children.
      val missingParentDirs = ArrayDeque<Path>()
      var ancestor: Path? = parentDir
      while (ancestor != null && !exists(ancestor)) {
        missingParentDirs.addFirst(ancestor)
        ancestor = ancestor.parent
      }
      for (dirToMake in missingParentDirs) {
        // Without mustCreate, a directory that appeared meanwhile counts as made.
        delegate.createDirectory(dirToMake)
      }
    }
    // The delegate decides whether an existing file is an error, based on mustCreate.
    return delegate.sink(file, mustCreate)
  }

  override fun source(file: Path): Source = delegate.source(file)

  override fun toString() = "${this::class.simpleName}($delegate)"
}
