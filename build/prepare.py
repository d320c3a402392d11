#!/usr/bin/env python3
"""Build step run by Maven at `initialize` (see pom.xml).

1. Copies the source files named by build/sources/*.txt into target/build-src, which both compilers read.
2. Unpacks the AARs that Maven copied to target/aars (and target/test-aars): their classes.jar and
   libs/*.jar go into target/classes (target/test-classes), their res/ into a rewritten copy that
   Debian's aapt 1 can read.
3. Runs aapt over src/main/res and the libraries' res: R.java for com.galletra.mandp, an R class for
   every library (from its R.txt, with the app's ids), and target/resources.ap_ for Robolectric.
4. Builds the stand-in for the native `keys` library (stubs/keys) with gcc into target/native.
Each step is skipped when its inputs have not changed since the last run.
"""
import glob
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
TARGET = os.path.join(ROOT, 'target')
APP_PACKAGE = 'com.galletra.mandp'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def stamp_ok(name, key):
    path = os.path.join(TARGET, 'stamps', name)
    return os.path.exists(path) and open(path).read() == key


def stamp_write(name, key):
    os.makedirs(os.path.join(TARGET, 'stamps'), exist_ok=True)
    with open(os.path.join(TARGET, 'stamps', name), 'w') as f:
        f.write(key)


def tree_key(paths):
    h = hashlib.sha1()
    for top in paths:
        # A single file (the manifest, this script) counts as itself; os.walk gives nothing for it.
        walk = [(os.path.dirname(top), [], [os.path.basename(top)])] if os.path.isfile(top) else os.walk(top)
        for dirpath, dirs, files in walk:
            dirs.sort()
            for name in sorted(files):
                p = os.path.join(dirpath, name)
                st = os.stat(p)
                h.update(f'{p}:{st.st_size}:{st.st_mtime_ns}\n'.encode())
    return h.hexdigest()


# ---------------------------------------------------------------- 1. sources
def sync_sources():
    wanted = set()
    for listfile in sorted(glob.glob(os.path.join(ROOT, 'build', 'sources', '*.txt'))):
        for line in open(listfile):
            line = line.strip()
            if not line or line.startswith('#'):
                continue
            exclude = line.startswith('-')
            pattern = line[1:] if exclude else line
            matches = {os.path.relpath(p, ROOT) for p in glob.glob(os.path.join(ROOT, pattern), recursive=True)
                       if os.path.isfile(p) and p.endswith(('.java', '.kt'))}
            if not matches and not exclude:
                print(f'prepare: {os.path.basename(listfile)}: nothing matches {pattern}', file=sys.stderr)
            wanted = wanted - matches if exclude else wanted | matches
    dest_root = os.path.join(TARGET, 'build-src')
    present = set()
    for dirpath, _, files in os.walk(dest_root):
        for name in files:
            present.add(os.path.relpath(os.path.join(dirpath, name), dest_root))
    dest_names = {}
    for rel in wanted:
        # Keep the package folders: strip the source root (src/main/java/, stubs/<x>/java/).
        m = re.match(r'(?:src/main/java|stubs/[^/]+/java)/(.*)', rel)
        dest_names[m.group(1) if m else rel] = rel
    for stale in present - set(dest_names):
        os.remove(os.path.join(dest_root, stale))
    for dest, rel in dest_names.items():
        src = os.path.join(ROOT, rel)
        out = os.path.join(dest_root, dest)
        if not os.path.exists(out) or os.stat(out).st_mtime_ns != os.stat(src).st_mtime_ns:
            os.makedirs(os.path.dirname(out), exist_ok=True)
            shutil.copy2(src, out)
    print(f'prepare: {len(dest_names)} source files in the build')


# ---------------------------------------------------------------- 2. AARs
def unpack_aars(aar_dir, classes_dir, tag):
    aars = sorted(glob.glob(os.path.join(aar_dir, '*.aar')))
    key = '\n'.join(f'{a}:{os.path.getsize(a)}' for a in aars) + classes_dir
    libs = []
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        libs.append((name, os.path.join(TARGET, 'aar', name)))
    if stamp_ok('aars-' + tag, key) and os.path.isdir(classes_dir):
        return libs
    os.makedirs(classes_dir, exist_ok=True)
    for aar, (name, out) in zip(aars, libs):
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        jars = [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar'))
        for jar in jars:
            if not os.path.exists(jar):
                continue
            with zipfile.ZipFile(jar) as j:
                for entry in j.namelist():
                    if entry.endswith('/') or entry.startswith('META-INF/') and not entry.endswith('.kotlin_module'):
                        continue
                    j.extract(entry, classes_dir)
    stamp_write('aars-' + tag, key)
    return libs


# ---------------------------------------------------------------- 3. resources
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
ANDROID_ATTR = re.compile(r'<attr\s[^>]*name="android:[^"]+"[^>]*>')
FRACTION_DIMEN = re.compile(r'<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+%p?)\s*</dimen>')


def fix_values(text, macros):
    text = MACRO.sub('', text)
    text = ANDROID_ATTR.sub(lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
    text = FRACTION_DIMEN.sub(r'<fraction name="\1">\2</fraction>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    # <dimen> holding a plain number (a fraction): aapt 1 wants a float item.
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+)\s*</dimen>',
                  r'<item name="\1" type="dimen" format="float">\2</item>', text)
    return text


def fix_any(text, macros):
    for name, value in macros.items():
        if name.startswith('%'):
            text = text.replace('@dimen/' + name[1:] + '<', '@fraction/' + name[1:] + '<')
        else:
            text = text.replace('@macro/' + name, value)
    text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
    text = re.sub(r'<item\s+name="android:lStar"[^<]*</item>', '', text)
    text = re.sub(r'<attr\s+name="android:lStar"\s*/>', '', text)
    text = re.sub(r'@android:color/system_[a-z_0-9]+', '#ff808080', text)
    text = re.sub(r'\?android:attr/(dialogCornerRadius|fontVariationSettings)', '@null', text)
    return text


def copy_res(src, dest, navigation_to_xml):
    macros = {}
    for f in glob.glob(os.path.join(src, 'values*', '*.xml')):
        text = open(f, encoding='utf-8').read()
        for name, value in MACRO.findall(text):
            macros[name] = value.strip()
        for name, _ in FRACTION_DIMEN.findall(text):
            macros['%' + name] = None
    ids = set()
    for dirpath, _, files in os.walk(src):
        folder = os.path.basename(dirpath)
        base = folder.split('-')[0]
        if base == 'font':
            continue  # aapt 1 cannot read <font> families
        if navigation_to_xml and base == 'navigation':
            folder = 'xml' + folder[len('navigation'):]
        for name in files:
            path = os.path.join(dirpath, name)
            out_dir = os.path.join(dest, folder)
            os.makedirs(out_dir, exist_ok=True)
            if name.endswith('.xml'):
                text = open(path, encoding='utf-8').read()
                if base == 'values':
                    text = fix_values(text, macros)
                text = fix_any(text, macros)
                if navigation_to_xml:
                    text = text.replace('"@navigation/', '"@xml/')  # <include app:graph=...>
                ids.update(re.findall(r'"@id/([A-Za-z0-9_]+)"', text))
                with open(os.path.join(out_dir, name), 'w', encoding='utf-8') as f:
                    f.write(text)
            else:
                shutil.copy2(path, out_dir)
    if ids:
        os.makedirs(os.path.join(dest, 'values'), exist_ok=True)
        with open(os.path.join(dest, 'values', 'zz_declared_ids.xml'), 'w') as f:
            f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
            for i in sorted(ids):
                f.write(f'    <item type="id" name="{i}"/>\n')
            f.write('</resources>\n')


def read_rtxt(path):
    entries = []
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            entries.append(parts)
    return entries


def write_library_r(libs, app_rtxt, gen_dir):
    app = {}
    for typ, rtype, name, value in read_rtxt(app_rtxt):
        app[(rtype, name)] = (typ, value.strip())
    for name, out in libs:
        manifest = os.path.join(out, 'AndroidManifest.xml')
        rtxt = os.path.join(out, 'R.txt')
        if not os.path.exists(manifest) or not os.path.exists(rtxt):
            continue
        m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
        if not m or m.group(1) == APP_PACKAGE:
            continue
        pkg = m.group(1)
        classes = {}
        for typ, rtype, rname, _ in read_rtxt(rtxt):
            found = app.get((rtype, rname)) or app.get((rtype, rname.replace('_android_', '_')))
            if not found:
                continue
            atyp, value = found
            if atyp == 'int[]':
                decl = f'public static final int[] {rname} = {value.replace(" ", "")};'
            else:
                decl = f'public static final int {rname} = {value};'
            classes.setdefault(rtype, []).append(decl)
        path = os.path.join(gen_dir, *pkg.split('.'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'w') as f:
            f.write(f'/* Generated by build/prepare.py from {name}/R.txt. */\npackage {pkg};\n\npublic final class R {{\n')
            for rtype in sorted(classes):
                f.write(f'  public static final class {rtype} {{\n')
                for decl in classes[rtype]:
                    f.write(f'    {decl}\n')
                f.write('  }\n')
            f.write('}\n')


def build_resources(libs):
    app_res = os.path.join(ROOT, 'src', 'main', 'res')
    manifest = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
    lib_res = [(n, os.path.join(o, 'res')) for n, o in libs if os.path.isdir(os.path.join(o, 'res'))]
    key = tree_key([app_res] + [r for _, r in lib_res] + [manifest, os.path.abspath(__file__)])
    gen_dir = os.path.join(TARGET, 'generated-sources', 'r')
    if stamp_ok('resources', key) and os.path.exists(os.path.join(TARGET, 'resources.ap_')):
        return
    fixed = os.path.join(TARGET, 'res-fixed')
    shutil.rmtree(fixed, ignore_errors=True)
    shutil.rmtree(gen_dir, ignore_errors=True)
    os.makedirs(gen_dir)
    dirs = []
    if os.path.isdir(app_res):
        copy_res(app_res, os.path.join(fixed, 'app'), True)
        dirs.append(os.path.join(fixed, 'app'))
    for name, res in lib_res:
        copy_res(res, os.path.join(fixed, name), False)
        if os.path.isdir(os.path.join(fixed, name)):
            dirs.append(os.path.join(fixed, name))
    symbols = os.path.join(TARGET, 'r-txt')
    os.makedirs(symbols, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', FRAMEWORK, '-J', gen_dir, '--output-text-symbols', symbols,
           '-F', os.path.join(TARGET, 'resources.ap_')]
    for d in dirs:
        cmd += ['-S', d]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stderr[-20000:])
        sys.exit('prepare: aapt failed')
    # Navigation graphs live in res/navigation; aapt 1 knows no such type, so they are linked as
    # xml and R.navigation names the same ids.
    r_java = os.path.join(gen_dir, *APP_PACKAGE.split('.'), 'R.java')
    text = open(r_java).read()
    nav = sorted({os.path.splitext(f)[0] for f in os.listdir(os.path.join(app_res, 'navigation'))}) \
        if os.path.isdir(os.path.join(app_res, 'navigation')) else []
    if nav:
        body = ''.join(f'        public static final int {n} = R.xml.{n};\n' for n in nav)
        text = text.rstrip().rstrip('}') + f'    public static final class navigation {{\n{body}    }}\n}}\n'
        open(r_java, 'w').write(text)
    write_library_r(libs, os.path.join(symbols, 'R.txt'), gen_dir)
    stamp_write('resources', key)


# ---------------------------------------------------------------- 4. native stand-in
def build_native():
    src = os.path.join(ROOT, 'stubs', 'keys', 'keys.c')
    out_dir = os.path.join(TARGET, 'native')
    out = os.path.join(out_dir, 'libkeys.so')
    if os.path.exists(out) and os.stat(out).st_mtime_ns >= os.stat(src).st_mtime_ns:
        return
    java_home = os.environ.get('JAVA_HOME') or os.path.dirname(os.path.dirname(os.path.realpath(shutil.which('javac'))))
    os.makedirs(out_dir, exist_ok=True)
    subprocess.run(['gcc', '-shared', '-fPIC', '-O2', '-I', os.path.join(java_home, 'include'),
                    '-I', os.path.join(java_home, 'include', 'linux'), src, '-o', out], check=True)


def main():
    os.makedirs(TARGET, exist_ok=True)
    sync_sources()
    libs = unpack_aars(os.path.join(TARGET, 'aars'), os.path.join(TARGET, 'classes'), 'main')
    unpack_aars(os.path.join(TARGET, 'test-aars'), os.path.join(TARGET, 'test-classes'), 'test')
    build_resources(libs)
    build_native()


if __name__ == '__main__':
    main()
