#!/usr/bin/env python3
"""Android part of the Maven build (generate-sources): the live source tree, the AARs, the resources.

- target/live-src: src/main/java less the files named in build/excluded.txt (symlinks);
- each AAR of target/aars: classes.jar and libs/*.jar unpacked into target/classes (references to the old
  support library rewritten to AndroidX, as Gradle's jetifier does), res/ kept;
- aapt (v1) over src/main/res and the AARs' res/, with the given R.java ids pinned through a public.xml;
  the build fails when a given id is not kept;
- an R class for each AAR package that has no given R.java, with the final ids;
- com/android/tools/test_config.properties, with which Robolectric finds the resources.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import struct
import zipfile
from xml.etree import ElementTree

ANDROID_NS = '{http://schemas.android.com/apk/res/android}'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
UNPINNED = {'attr', 'anim', 'styleable'}
JETIFIER = [
    (b'android/support/annotation/', b'androidx/annotation/'),
    (b'android/support/design/widget/AppBarLayout', b'com/google/android/material/appbar/AppBarLayout'),
    (b'android/support/design/widget/CoordinatorLayout', b'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    (b'android/support/v4/content/', b'androidx/core/content/'),
    (b'android/support/v4/view/ViewPager', b'androidx/viewpager/widget/ViewPager'),
    (b'android/support/v4/view/', b'androidx/core/view/'),
    (b'android/support/v4/widget/NestedScrollView', b'androidx/core/widget/NestedScrollView'),
    (b'android/support/v7/widget/RecyclerView', b'androidx/recyclerview/widget/RecyclerView'),
]


def live_sources(base, target):
    src = os.path.join(base, 'src/main/java')
    excluded = set()
    for line in open(os.path.join(base, 'build/excluded.txt')):
        line = line.split('#', 1)[0].strip()
        if line:
            excluded.add(line)
    live = os.path.join(target, 'live-src')
    shutil.rmtree(live, ignore_errors=True)
    for root, _, files in os.walk(src):
        for name in files:
            path = os.path.join(root, name)
            rel = os.path.relpath(path, src)
            if rel in excluded or any(rel.startswith(e) for e in excluded if e.endswith('/')):
                continue
            os.makedirs(os.path.join(live, os.path.dirname(rel)), exist_ok=True)
            os.symlink(path, os.path.join(live, rel))


def patch_values(res):
    """Rewrites what aapt v1 rejects in newer library resources."""
    for path in glob.glob(os.path.join(res, 'values*/*.xml')):
        text = open(path, encoding='utf-8').read()
        new = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        new = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', new)
        new = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*/>', r'<attr name="\1"/>', new)
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)


def jetify(data):
    """Rewrites the support-library names in a class file's constant pool to their AndroidX names."""
    if b'android/support/' not in data:
        return data
    out, pos = [data[:10]], 10
    count = struct.unpack('>H', data[8:10])[0]
    index = 1
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            for old, new in JETIFIER:
                text = text.replace(old, new)
            out.append(bytes([1]) + struct.pack('>H', len(text)) + text)
            pos += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5,
                    19: 3, 20: 3}[tag]
            out.append(data[pos:pos + size])
            pos += size
            index += 1 if tag in (5, 6) else 0
        index += 1
    out.append(data[pos:])
    return b''.join(out)


def unpack_aars(target):
    libs = []
    classes = os.path.join(target, 'classes')
    os.makedirs(classes, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(target, 'aars/*.aar'))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(target, 'aar', name)
        stamp = os.path.join(out, '.unpacked-jetified')
        if not os.path.exists(stamp):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs/*.jar')):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for name in z.namelist():
                            if name.endswith('/') or name.startswith('META-INF/') and not name.endswith('.kotlin_module'):
                                continue
                            path = os.path.join(classes, name)
                            os.makedirs(os.path.dirname(path), exist_ok=True)
                            data = z.read(name)
                            open(path, 'wb').write(jetify(data) if name.endswith('.class') else data)
            if os.path.isdir(os.path.join(out, 'res')):
                patch_values(os.path.join(out, 'res'))
            open(stamp, 'w').close()
        libs.append(out)
    return libs


def given_r(base):
    """(type, name) -> id of every given R.java, and the packages they stand for."""
    ids, packages = {}, set()
    for path in glob.glob(os.path.join(base, 'src/main/java/**/R.java'), recursive=True):
        text = open(path, encoding='utf-8').read()
        packages.add(re.search(r'^package\s+([\w.]+);', text, re.M).group(1))
        kind = None
        for line in text.splitlines():
            m = re.search(r'static final class (\w+)', line)
            if m:
                kind = m.group(1)
                continue
            m = re.search(r'static int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', line)
            if m and kind not in UNPINNED:
                ids[(kind, m.group(1))] = int(m.group(2), 0)
    return ids, packages


def read_symbols(path):
    table = {}
    for line in open(path):
        kind, typ, name, value = line.rstrip('\n').split(' ', 3)
        table[(typ, name)] = (kind, value)
    return table


def style_names(res_dirs):
    names = {}
    for res in res_dirs:
        for path in glob.glob(os.path.join(res, 'values*/*.xml')):
            for m in re.finditer(r'<style\s+name="([^"]+)"', open(path, encoding='utf-8').read()):
                names[m.group(1).replace('.', '_')] = m.group(1)
    return names


def referenced_ids(res_dirs):
    ids = set()
    for res in res_dirs:
        for path in glob.glob(os.path.join(res, '*/*.xml')):
            ids.update(re.findall(r'"@id/([\w.]+)"', open(path, encoding='utf-8').read()))
    return ids


def aapt(manifest, res_dirs, assets, out_dir, apk):
    shutil.rmtree(out_dir, ignore_errors=True)
    os.makedirs(os.path.join(out_dir, 'java'))
    cmd = ['aapt', 'package', '-f', '-m', '-J', os.path.join(out_dir, 'java'), '-M', manifest,
           '-I', FRAMEWORK, '--auto-add-overlay', '--no-version-vectors', '-F', apk,
           '--output-text-symbols', out_dir]
    for res in res_dirs:
        cmd += ['-S', res]
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit('aapt failed')
    return read_symbols(os.path.join(out_dir, 'R.txt'))


def write_library_r(target, libs, table, given_packages):
    out = os.path.join(target, 'generated-sources/r')
    shutil.rmtree(out, ignore_errors=True)
    for lib in libs:
        symbols = os.path.join(lib, 'R.txt')
        if not os.path.exists(symbols) or os.path.getsize(symbols) == 0:
            continue
        package = ElementTree.parse(os.path.join(lib, 'AndroidManifest.xml')).getroot().get('package')
        if package in given_packages:
            continue
        by_type = {}
        for key in read_symbols(symbols):
            if key in table:
                by_type.setdefault(key[0], []).append(key)
        lines = ['package %s;' % package, '', 'public final class R {']
        for typ in sorted(by_type):
            lines.append('  public static final class %s {' % typ)
            for key in by_type[typ]:
                kind, value = table[key]
                lines.append('    public static %s %s = %s;' % (kind, key[1], value))
            lines.append('  }')
        lines.append('}')
        path = os.path.join(out, package.replace('.', '/'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, 'w').write('\n'.join(lines) + '\n')
        given_packages = given_packages | {package}


def main():
    base, target = sys.argv[1], sys.argv[2]
    live_sources(base, target)
    libs = unpack_aars(target)
    manifest = os.path.join(base, 'src/main/AndroidManifest.xml')
    app_res = os.path.join(base, 'src/main/res')
    lib_res = [os.path.join(lib, 'res') for lib in libs if os.path.isdir(os.path.join(lib, 'res'))]
    given, given_packages = given_r(base)

    gen_res = os.path.join(target, 'res-gen')
    values = os.path.join(gen_res, 'values')
    shutil.rmtree(gen_res, ignore_errors=True)
    os.makedirs(values)
    res_dirs = ([app_res] if os.path.isdir(app_res) else []) + lib_res
    ids = sorted(referenced_ids(res_dirs))
    id_lines = ['<item type="id" name="%s"/>' % i for i in ids]
    open(os.path.join(values, 'ids.xml'), 'w').write('<resources>\n%s\n</resources>\n' % '\n'.join(id_lines))
    all_dirs = [gen_res] + res_dirs
    assets = os.path.join(base, 'src/main/assets')
    apk = os.path.join(target, 'resources.ap_')

    first = aapt(manifest, all_dirs, assets, os.path.join(target, 'aapt-names'), apk)
    styles = style_names(res_dirs)
    pinned = {key: value for key, value in given.items() if key in first}
    publics = []
    for (typ, name), value in sorted(pinned.items(), key=lambda item: item[1]):
        real = styles.get(name, name) if typ == 'style' else name
        publics.append('<public type="%s" name="%s" id="0x%08x"/>' % (typ, real, value))
        if typ == 'id' and name not in ids:
            id_lines.append('<item type="id" name="%s"/>' % name)
    open(os.path.join(values, 'ids.xml'), 'w').write('<resources>\n%s\n</resources>\n' % '\n'.join(id_lines))
    open(os.path.join(values, 'public.xml'), 'w').write('<resources>\n%s\n</resources>\n' % '\n'.join(publics))

    table = aapt(manifest, all_dirs, assets, os.path.join(target, 'aapt'), apk)
    wrong = ['%s.%s: given 0x%08x, table %s' % (typ, name, value, table[(typ, name)][1])
             for (typ, name), value in pinned.items() if int(table[(typ, name)][1], 0) != value]
    if wrong:
        sys.exit('given R ids not kept:\n' + '\n'.join(wrong))

    write_library_r(target, libs, table, given_packages)
    config = os.path.join(target, 'test-classes/com/android/tools/test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    open(config, 'w').write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.hd.zips\n'
                            % (apk, manifest))
    print('android.py: %d AARs, %d resources, %d given ids pinned' % (len(libs), len(table), len(pinned)))


if __name__ == '__main__':
    main()
