#!/usr/bin/env python3
"""Puts the AARs that Maven copied into target/aars on the class path, and has aapt make R.

Maven puts no AAR on a class path. For each AAR in target/aars/main this unzips its classes.jar
(and libs/*.jar) into target/classes, and those in target/aars/test into target/test-classes.
It then runs Debian's aapt over the app's resources and every AAR's resources, linked against
framework-res.apk, which writes R.java for the app and each AAR's package into
target/generated-sources/r and the resource apk that Robolectric reads into target/resources.ap_.
Usage: aar.py TARGET_DIR
"""
import io, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def unpack(aar, classes_dir, res_root):
    name = os.path.basename(aar)[:-4]
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        for inner in [n for n in names if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]:
            with zipfile.ZipFile(io.BytesIO(z.read(inner))) as jar:
                for entry in jar.infolist():
                    if entry.is_dir() or entry.filename.startswith('META-INF/') and entry.filename.endswith(('.SF', '.RSA', '.DSA', 'MANIFEST.MF')):
                        continue
                    jar.extract(entry, classes_dir)
        manifest = z.read('AndroidManifest.xml').decode('utf-8') if 'AndroidManifest.xml' in names else ''
        package = re.search(r'package="([^"]+)"', manifest)
        res = [n for n in names if n.startswith('res/') and not n.endswith('/')]
        if res:
            out = os.path.join(res_root, name)
            for n in res:
                data = z.read(n)
                if n.endswith('.xml') and '/values' in n:
                    # aapt refuses the <id name="x"/> shorthand and the API 31 attribute android:lStar
                    text = data.decode('utf-8')
                    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                    text = '\n'.join(l for l in text.split('\n') if 'android:lStar' not in l)
                    data = text.encode('utf-8')
                path = os.path.join(out, n)
                os.makedirs(os.path.dirname(path), exist_ok=True)
                with open(path, 'wb') as f:
                    f.write(data)
            return package.group(1) if package else None, os.path.join(out, 'res')
        return package.group(1) if package else None, None


def main():
    target = sys.argv[1]
    base = os.path.dirname(target)
    stamp = os.path.join(target, 'aars', '.unpacked')
    main_dir, test_dir = os.path.join(target, 'aars', 'main'), os.path.join(target, 'aars', 'test')
    main_aars = sorted(f for f in os.listdir(main_dir) if f.endswith('.aar'))
    aars = [os.path.join(main_dir, f) for f in main_aars] + [
        os.path.join(test_dir, f) for f in sorted(os.listdir(test_dir)) if f.endswith('.aar') and f not in main_aars]
    inputs = aars + [os.path.join(base, 'src/main/AndroidManifest.xml')] + [
        os.path.join(r, f) for r, _, fs in os.walk(os.path.join(base, 'src/main/res')) for f in fs]
    if os.path.exists(stamp) and os.path.exists(os.path.join(target, 'resources.ap_')) and \
            all(os.path.getmtime(p) <= os.path.getmtime(stamp) for p in inputs):
        return
    res_root = os.path.join(target, 'aar-res')
    shutil.rmtree(res_root, ignore_errors=True)
    packages, res_dirs = [], []
    for aar in aars:
        test = os.sep + 'test' + os.sep in aar
        package, res = unpack(aar, os.path.join(target, 'test-classes' if test else 'classes'), res_root)
        if package and package != 'app.albetro':
            packages.append(package)
        if res:
            res_dirs.append(res)
    r_dir = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id',
           '-M', os.path.join(base, 'src/main/AndroidManifest.xml'), '-S', os.path.join(base, 'src/main/res')]
    for r in res_dirs:
        cmd += ['-S', r]
    cmd += ['-I', FRAMEWORK, '-J', r_dir, '-F', os.path.join(target, 'resources.ap_'),
            '--extra-packages', ':'.join(sorted(set(packages)))]
    subprocess.run(cmd, check=True)
    with open(stamp, 'w') as f:
        f.write('\n'.join(aars))


if __name__ == '__main__':
    main()
