// Runs inside Maven (gmavenplus, phase generate-sources). Turns the project's AAR dependencies
// into something plain Maven + Debian's aapt + Robolectric can use:
//  1. unzips every <type>aar</type> artifact to target/android/aars/<g>-<a>-<v>/ and points the
//     Maven artifact at its classes.jar, so compiler and surefire put it on the class path;
//  2. compiles src/main/res + every compile-scope AAR's res/ with aapt into target/android/resources.ap_
//     (-S order = precedence, first wins: app res, then the AARs in pom order);
//  3. pins the ids of a committed app R.java with a generated public.xml (if that R.java exists);
//  4. writes R.java for every library package (from its R.txt, values from the final table) and,
//     if the app has no committed R.java, for the app package too;
//  5. writes com/android/tools/test_config.properties for Robolectric.
import java.util.zip.ZipFile
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def prop = { String k, String d -> project.properties.getProperty(k) ?: session.userProperties.getProperty(k) ?: d }
File base = project.basedir
File work = new File(project.build.directory, 'android')
File aarRoot = new File(work, 'aars')
String aapt = prop('android.aapt', 'aapt')
String frameworkRes = prop('android.frameworkRes', '/usr/share/android-framework-res/framework-res.apk')
File srcManifest = new File(base, prop('android.manifest', 'src/main/AndroidManifest.xml'))
File appRes = new File(base, prop('android.res', 'src/main/res'))
File assets = new File(base, prop('android.assets', 'src/main/assets'))
File rOut = new File(project.build.directory, 'generated-sources/android-r')
work.mkdirs()
// The manifest for aapt and Robolectric: src/main/AndroidManifest.xml plus what AGP would inject from
// build.gradle: package (android.namespace) and <uses-sdk> (android.minSdk / android.targetSdk).
String mtext = srcManifest.getText('UTF-8')
if (!(mtext =~ /<manifest[^>]*\spackage\s*=/)) mtext = mtext.replaceFirst(/<manifest(\s)/, "<manifest package=\"${prop('android.namespace', '')}\"\$1")
if (!mtext.contains('<uses-sdk')) mtext = mtext.replaceFirst(/(<manifest[^>]*>)/, "\$1\n    <uses-sdk android:minSdkVersion=\"${prop('android.minSdk', '21')}\" android:targetSdkVersion=\"${prop('android.targetSdk', '35')}\" />")
File manifest = new File(work, 'AndroidManifest.xml'); manifest.setText(mtext, 'UTF-8')
String appPkg = (mtext =~ /package\s*=\s*"([^"]+)"/)[0][1]
// every R class committed in the source roots (app and modules): their ids agree, and all are pinned
def committedRs = project.compileSourceRoots.collectMany { root ->
  def found = []
  new File(root).eachFileRecurse { if (it.name == 'R.java') found << it }
  found
}
def committedPkgs = committedRs.collect { (it.getText('UTF-8') =~ /package\s+([\w.]+)\s*;/)[0][1] } as Set
File committedR = committedRs.find { it.path.endsWith(appPkg.replace('.', '/') + '/R.java') } ?: committedRs[0]

def run = { List<String> cmd ->
  def p = new ProcessBuilder(cmd*.toString()).redirectErrorStream(true).start()
  String out = p.inputStream.text
  if (p.waitFor() != 0) throw new org.apache.maven.plugin.MojoExecutionException("${cmd[0..1].join(' ')} failed:\n$out")
  if (out && cmd[1] != 'dump') log.debug("${cmd[0..1].join(' ')}:\n$out")
  out
}
def unzip = { File zip, File dest ->
  new ZipFile(zip).withCloseable { z ->
    z.entries().each { e ->
      File f = new File(dest, e.name)
      if (!f.canonicalPath.startsWith(dest.canonicalPath)) return
      if (e.directory) { f.mkdirs(); return }
      f.parentFile.mkdirs(); f.withOutputStream { it << z.getInputStream(e) }
    }
  }
}

// ---- 1. AARs -------------------------------------------------------------------------------
def jarHandler = new DefaultArtifactHandler('aar')
jarHandler.extension = 'jar'; jarHandler.language = 'java'; jarHandler.addedToClasspath = true
def libs = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
  File dir = new File(aarRoot, "${a.groupId}-${a.artifactId}-${a.version}")
  if (!new File(dir, '.unzipped').exists()) {
    File aar = a.file
    if (a.groupId == 'io.github.scwang90') {   // SmartRefreshLayout is compiled against the old support library
      aar = new File(work, "jetified/${a.artifactId}-${a.version}.aar"); aar.parentFile.mkdirs()
      def cfg = com.android.tools.build.jetifier.core.config.ConfigParser.INSTANCE.loadDefaultConfig()
      com.android.tools.build.jetifier.processor.Processor.getField('Companion').get(null).createProcessor3(cfg, false, false, true, false, false, null)
          .transform([new com.android.tools.build.jetifier.processor.FileMapping(a.file, aar)] as Set, false)
    }
    unzip(aar, dir)
    new File(dir, '.unzipped').text = a.file.path
    // aapt 1 does not understand some things aapt2 put into AAR values files
    if (new File(dir, 'res').isDirectory()) new File(dir, 'res').eachFileRecurse { f ->
      if (!(f.parentFile.name.startsWith('values') && f.name.endsWith('.xml'))) return
      String t = f.getText('UTF-8'), o = t
      t = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')            // <id> tag
      t = t.replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"/, '<attr name="$1"')      // format on android: attrs
      t = t.replaceAll(/<attr name="(android:[^"]+)" format="[^"]*"/, '<attr name="$1"')
      t = t.replaceAll(/<dimen name="([^"]+)">([-0-9.]+%p?)<\/dimen>/, '<item type="dimen" name="$1" format="fraction">$2</item>') // 30% dimens
      if (t != o) f.setText(t, 'UTF-8')
    }
  }
  if (new File(dir, 'libs').list()) log.warn("AAR ${a.id} has libs/*.jar, which are not put on the class path")
  if (new File(dir, 'classes.jar').exists()) { a.file = new File(dir, 'classes.jar'); a.artifactHandler = jarHandler }
  if (a.scope in ['compile', 'provided', 'runtime', 'system']) {
    String pkg = (new File(dir, 'AndroidManifest.xml').text =~ /package\s*=\s*"([^"]+)"/)[0][1]
    libs << [dir: dir, pkg: pkg, res: new File(dir, 'res'), rtxt: new File(dir, 'R.txt')]
  }
}

// ---- 2. resources that aapt 1 needs prepared ------------------------------------------------
// DataBinding layouts (<layout> root, @{} expressions): AGP's own LayoutXmlProcessor (from
// androidx.databinding:databinding-compiler-common) writes a copy of the app res with them turned
// into plain layouts carrying the binding tags (layout/<name>_0, binding_<n>), exactly as AGP does.
File dbRes = new File(work, 'databinding-res'); dbRes.deleteDir()
if (appRes.listFiles({ it.name.startsWith('layout') } as FileFilter)?.any { d -> d.listFiles().any { it.getText('UTF-8') =~ /<layout[\s>]/ } }) {
  def proc = new android.databinding.tool.LayoutXmlProcessor(appPkg, null, { it } as android.databinding.tool.LayoutXmlProcessor.OriginalFileLookup, true)
  proc.processResources(new android.databinding.tool.LayoutXmlProcessor.ResourceInput(false, appRes, dbRes), false, true)
  appRes = dbRes
}
// every id up front in values (aapt 1 rejects forward @id/ references and <public> ids made by @+id/)
File genRes = new File(work, 'gen-res'); genRes.deleteDir(); new File(genRes, 'values').mkdirs()
def libRes = libs.collect { it.res }.findAll { it.isDirectory() && it.list() }
def ids = new TreeSet()
([appRes] + libRes).each { d -> d.eachFileRecurse { f -> if (f.name.endsWith('.xml')) (f.getText('UTF-8') =~ /@\+?id\/([A-Za-z0-9_.]+)/).each { ids << it[1] } } }
new File(genRes, 'values/gen_ids.xml').setText('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
    ids.collect { "  <item type=\"id\" name=\"$it\"/>" }.join('\n') + '\n</resources>\n', 'UTF-8')

def aaptPackage = { File apk, File symbolsDir ->
  // -S order is precedence (first wins): app res, generated ids + public.xml, AAR res in pom order
  def cmd = [aapt, 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '-M', manifest, '-I', frameworkRes] +
            ([appRes, genRes] + libRes).collectMany { ['-S', it] } + ['-F', apk]
  if (assets.isDirectory()) cmd += ['-A', assets]
  if (prop('android.maxResVersion', '')) cmd += ['--max-res-version', prop('android.maxResVersion', '')]  // e.g. 30: skip -v31 dirs
  if (symbolsDir) { new File(work, 'aapt-r').mkdirs(); cmd += ['-J', new File(work, 'aapt-r'), '--output-text-symbols', symbolsDir] }
  run(cmd)
}

// ---- 3. pin the committed R ids -------------------------------------------------------------
if (committedR) {
  File pass1 = new File(work, 'pass1.ap_')
  aaptPackage(pass1, null)
  def realName = [:]   // "type/mangled_name" -> real name (styles keep their dots in the table)
  (run([aapt, 'dump', 'resources', pass1]) =~ /spec resource 0x\w+ [^:]+:(\w+)\/(\S+):/).each { realName["${it[1]}/${it[2].replaceAll(/[.:-]/, '_')}"] = it[2] }
  def pins = [], unknown = []
  def seenPins = [] as Set
  committedRs.each { rf -> (rf.getText('UTF-8') =~ /(?s)static\s+(?:final\s+)?class\s+(\w+)\s*\{(.*?)\n\s*\}/).each { cls ->
    if (cls[1] == 'styleable') return
    (cls[2] =~ /int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;/).each { f ->
      String name = realName["${cls[1]}/${f[1]}"]
      long id = f[2].startsWith('0x') ? Long.parseLong(f[2].substring(2), 16) : Long.parseLong(f[2])
      if (name == null) unknown << "${cls[1]}.${f[1]}"
      else if (seenPins.add("${cls[1]}/${name}")) pins << [type: cls[1], name: name, id: id]
    }
  } }
  if (unknown) log.info("${unknown.size()} ids of the committed R classes are not in the resources yet, not pinned: ${unknown.take(20)}")
  // aapt 1 insists that attr is type 0x01 ("First type is not attr!"): give attr 0x01 and the type
  // that the committed R has at 0x01 the committed attr type; swapTypes() undoes this afterwards.
  int attrType = pins.find { it.type == 'attr' }?.with { (it.id >> 16) & 0xff } ?: 1
  binding.setVariable('swap', attrType != 1 ? [1, attrType] : null)
  pins.each { p ->
    int t = (p.id >> 16) & 0xff
    if (swap && (t == 1 || t == attrType)) p.id = (p.id & 0xff00ffffL) | ((t == 1 ? attrType : 1) << 16)
  }
  new File(genRes, 'values/public.xml').setText('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
      pins.collect { "  <public type=\"${it.type}\" name=\"${it.name}\" id=\"0x${Long.toHexString(it.id)}\"/>" }.join('\n') +
      '\n</resources>\n', 'UTF-8')
}

// ---- 4. the resource package + R classes ----------------------------------------------------
File apk = new File(work, 'resources.ap_')
aaptPackage(apk, work)
def table = [:]   // "int attr foo" -> value text, from aapt's R.txt of the final table
new File(work, 'R.txt').eachLine { l -> def m = l =~ /^(int(?:\[\])? \w+ \w+) (.*)$/; if (m) table[m[0][1]] = m[0][2] }
if (binding.hasVariable('swap') && swap) {
  swapTypes(apk, swap[0], swap[1])
  table.each { k, v -> table[k] = v.replaceAll(/0x7f([0-9a-f]{2})([0-9a-f]{4})/) { all, t, e ->
      int ti = Integer.parseInt(t, 16); ti = ti == swap[0] ? swap[1] : ti == swap[1] ? swap[0] : ti
      String.format('0x7f%02x%s', ti, e) } }
}
rOut.deleteDir()
def writeR = { String pkg, Collection<String> keys ->
  def byType = new TreeMap<String, List<String>>()
  keys.each { k ->
    def (decl, type, name) = k.split(' ')
    String v = table[k]
    if (v == null) { log.debug("$pkg: $k not in the final resource table"); return }
    byType.computeIfAbsent(type) { [] } << (decl == 'int[]' ? "    public static final int[] $name = $v;" : "    public static final int $name = $v;")
  }
  File f = new File(rOut, pkg.replace('.', '/') + '/R.java'); f.parentFile.mkdirs()
  f.setText("/* Generated from aapt's R.txt by src/build/android.groovy. */\npackage $pkg;\n\npublic final class R {\n" +
      byType.collect { t, fs -> "  public static final class $t {\n${fs.join('\n')}\n  }" }.join('\n') + '\n}\n', 'UTF-8')
}
libs.findAll { it.rtxt.length() > 0 && it.pkg != appPkg && !(it.pkg in committedPkgs) }.groupBy { it.pkg }.each { pkg, ls ->
  def keys = new LinkedHashSet()
  ls.each { it.rtxt.eachLine { l -> def m = l =~ /^(int(?:\[\])? \w+ \w+) /; if (m) keys << m[0][1] } }
  writeR(pkg, keys)
}
// module com.garvoro.util has no committed R: its own resources (res/values/util.xml, res/layout/custom_normal_toast.xml)
writeR('com.garvoro.util', ['cm_unit', 'in_unit', 'kg_unit', 'ib_unit', 'km_unit', 'mile_unit'].collect { "int string $it" } +
    ['int layout custom_normal_toast', 'int id custom_normal_toast_content'])
if (!committedR) writeR(appPkg, table.keySet())
project.addCompileSourceRoot(rOut.path)

// the compile class path, for compiling single classes by hand: javac -cp "$(cat target/android/classpath.txt)"
new File(work, 'classpath.txt').text = project.artifacts.findAll { it.scope in ['compile', 'provided', 'system'] }*.file*.path.join(File.pathSeparator)

// ---- 5. Robolectric's build-system properties -----------------------------------------------
File cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
def p = new Properties()
p['android_merged_manifest'] = manifest.absolutePath
p['android_resource_apk'] = apk.absolutePath
p['android_custom_package'] = appPkg      // (4.18.1 reads only these three keys; assets come from the .ap_)
cfg.withWriter('UTF-8') { p.store(it, 'written by src/build/android.groovy') }
log.info("android: ${libs.size()} AARs, ${libRes.size()} with resources, ${committedR ? 'ids pinned to ' + committedR.name : 'app R generated'} -> $apk")

// Swaps resource type ids a <-> b of package 0x7f in an aapt package: the type ids in resources.arsc
// (typeSpec/type chunks and the order of the type-name string pool) and every resource reference in
// resources.arsc and in the compiled XML files (resource maps, attribute and text values).
def swapTypes(File apk, int a, int b) {
  def order = java.nio.ByteOrder.LITTLE_ENDIAN
  def swapId = { int v ->
    int t = (v >> 16) & 0xff
    ((v >>> 24) == 0x7f && (t == a || t == b)) ? ((v & ~0x00ff0000) | ((t == a ? b : a) << 16)) : v
  }
  def fixInt = { java.nio.ByteBuffer bb, int pos -> bb.putInt(pos, swapId(bb.getInt(pos))) }
  def fixValue = { java.nio.ByteBuffer bb, int pos ->   // Res_value: size16 res0 dataType data32
    if ((bb.get(pos + 3) & 0xff) in [0x01, 0x02, 0x07, 0x08]) fixInt(bb, pos + 4)   // (dynamic) reference / attribute
  }
  def u16 = { java.nio.ByteBuffer bb, int pos -> bb.getShort(pos) & 0xffff }
  def fixArsc = { byte[] data ->
    def bb = java.nio.ByteBuffer.wrap(data).order(order)
    for (int pkg = u16(bb, 2); pkg < data.length; pkg += bb.getInt(pkg + 4)) {
      if (u16(bb, pkg) != 0x0200) continue                         // RES_TABLE_PACKAGE_TYPE
      int pkgEnd = pkg + bb.getInt(pkg + 4)
      int pool = pkg + bb.getInt(pkg + 268)                        // typeStrings
      int offsets = pool + u16(bb, pool + 2)
      int oa = bb.getInt(offsets + 4 * (a - 1)), ob = bb.getInt(offsets + 4 * (b - 1))
      bb.putInt(offsets + 4 * (a - 1), ob); bb.putInt(offsets + 4 * (b - 1), oa)
      for (int c = pkg + u16(bb, pkg + 2); c < pkgEnd; c += bb.getInt(c + 4)) {
        int type = u16(bb, c)
        if (type != 0x0201 && type != 0x0202) continue            // RES_TABLE_TYPE_TYPE / _SPEC_TYPE
        int id = bb.get(c + 8) & 0xff
        if (id == a || id == b) bb.put(c + 8, (byte) (id == a ? b : a))
        if (type != 0x0201) continue
        if (bb.get(c + 9) != 0) throw new IllegalStateException('sparse/offset16 type chunks are not supported')
        int count = bb.getInt(c + 12), entries = c + bb.getInt(c + 16), offs = c + u16(bb, c + 2)
        for (int i = 0; i < count; i++) {
          int off = bb.getInt(offs + 4 * i)
          if (off == -1) continue
          int e = entries + off, size = u16(bb, e)
          if ((u16(bb, e + 2) & 0x0001) == 0) { fixValue(bb, e + size); continue }   // simple entry
          fixInt(bb, e + 8)                                                          // parent
          int n = bb.getInt(e + 12)
          for (int m = e + size, j = 0; j < n; j++, m += 12) { fixInt(bb, m); fixValue(bb, m + 4) }
        }
      }
    }
    data
  }
  def fixXml = { byte[] data ->
    def bb = java.nio.ByteBuffer.wrap(data).order(order)
    for (int c = u16(bb, 2); c < data.length; c += bb.getInt(c + 4)) {
      int type = u16(bb, c), hs = u16(bb, c + 2), size = bb.getInt(c + 4)
      if (type == 0x0180) {                                        // RES_XML_RESOURCE_MAP_TYPE
        for (int p = c + hs; p < c + size; p += 4) fixInt(bb, p)
      } else if (type == 0x0102) {                                 // RES_XML_START_ELEMENT_TYPE
        int ext = c + hs, start = u16(bb, ext + 8), asize = u16(bb, ext + 10), n = u16(bb, ext + 12)
        for (int i = 0; i < n; i++) fixValue(bb, ext + start + i * asize + 12)
      } else if (type == 0x0104) {                                 // RES_XML_CDATA_TYPE
        fixValue(bb, c + hs + 4)
      }
    }
    data
  }
  File tmp = new File(apk.path + '.tmp')
  new java.util.zip.ZipFile(apk).withCloseable { zin ->
    new java.util.zip.ZipOutputStream(new FileOutputStream(tmp)).withCloseable { zout ->
      zin.entries().each { e ->
        byte[] data = zin.getInputStream(e).bytes
        if (e.name == 'resources.arsc') data = fixArsc(data)
        else if (e.name.endsWith('.xml') && data.length > 8 && data[0] == 3 && data[1] == 0) data = fixXml(data)
        def ne = new java.util.zip.ZipEntry(e.name)
        ne.method = e.method
        if (e.method == java.util.zip.ZipEntry.STORED) {
          def crc = new java.util.zip.CRC32(); crc.update(data)
          ne.size = data.length; ne.compressedSize = data.length; ne.crc = crc.value
        }
        zout.putNextEntry(ne); zout.write(data); zout.closeEntry()
      }
    }
  }
  java.nio.file.Files.move(tmp.toPath(), apk.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING)
  log.info("android: swapped resource types 0x${Integer.toHexString(a)} <-> 0x${Integer.toHexString(b)} in ${apk.name}")
}
