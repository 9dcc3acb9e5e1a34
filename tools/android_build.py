#!/usr/bin/env python3
"""The Android part of the Maven build (run by exec-maven-plugin in generate-sources).

1. Unpacks every AAR that pom.xml names: classes.jar and libs/*.jar into target/classes
   (test-scope AARs into target/test-classes), res/ into target/aars/<name>/; every other file
   in target/classes is deleted, so the project is compiled anew each build.
2. Compiles the libraries' and the app's resources with Debian's aapt2 and links them against
   framework-res.apk (API 29) plus a small package "android" holding the newer framework
   symbols (ids read from the android-all jar) that framework-res.apk lacks.
3. Writes R for the manifest package (aapt2), for each library package (from its R.txt) and
   for each of the app's other packages whose code reads an R.
4. Lays target/included-sources: src/main/java less the files named in excluded-sources.txt
   (all of them with --all true, but for the entries marked "(always)").
5. Writes com/android/tools/test_config.properties for Robolectric.
"""
import argparse, glob, os, re, shutil, struct, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, 'target')
SRC = os.path.join(BASE, 'src', 'main', 'java')
RES = os.path.join(BASE, 'src', 'main', 'res')
ASSETS = os.path.join(BASE, 'src', 'main', 'assets')
MANIFEST = os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
GEN_R = os.path.join(TARGET, 'generated-sources', 'r')
POM_NS = '{http://maven.apache.org/POM/4.0.0}'
R_TYPES = ['anim', 'animator', 'array', 'attr', 'bool', 'color', 'dimen', 'drawable', 'fraction',
           'id', 'integer', 'interpolator', 'layout', 'menu', 'mipmap', 'plurals', 'raw', 'string',
           'style', 'transition', 'xml']


def run(cmd):
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode != 0:
        sys.stderr.write(p.stdout + p.stderr)
        sys.exit('failed: ' + ' '.join(cmd[:3]))
    return p.stdout


def dependencies(repo):
    root = ET.parse(os.path.join(BASE, 'pom.xml')).getroot()
    props = {c.tag[len(POM_NS):]: c.text for c in root.find(POM_NS + 'properties')}
    out = []
    for d in root.find(POM_NS + 'dependencies'):
        val = lambda t: (d.findtext(POM_NS + t) or '').strip()
        g, a = val('groupId'), val('artifactId')
        v = re.sub(r'\$\{([^}]+)\}', lambda m: props[m.group(1)], val('version'))
        t, scope = val('type') or 'jar', val('scope') or 'compile'
        path = os.path.join(repo, *g.split('.'), a, v, f'{a}-{v}.{t}')
        out.append((g, a, v, t, scope, path))
    return out


# Support-library names in libraries published for jetifier, and their androidx names.
JETIFIER = [
    ('android/support/annotation/', 'androidx/annotation/'),
    ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
    ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    ('android/support/v4/content/ContextCompat', 'androidx/core/content/ContextCompat'),
    ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
    ('android/support/v4/view/', 'androidx/core/view/'),
    ('android/support/v4/widget/NestedScrollView', 'androidx/core/widget/NestedScrollView'),
    ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'),
]


def jetify(data):
    """Renames support-library class names in a class file's constant pool to androidx, as
    jetifier does for libraries built against the support library."""
    count = struct.unpack('>H', data[8:10])[0]
    out, i, k = [data[:10]], 10, 1
    while k < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack('>H', data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + length]
            for old, new in JETIFIER:
                text = text.replace(old.encode(), new.encode())
            out.append(bytes([1]) + struct.pack('>H', len(text)) + text)
            i += 3 + length
        else:
            size = {7: 3, 8: 3, 16: 3, 19: 3, 20: 3, 15: 4, 3: 5, 4: 5, 9: 5, 10: 5, 11: 5, 12: 5, 17: 5, 18: 5,
                    5: 9, 6: 9}[tag]
            out.append(data[i:i + size])
            i += size
            if tag in (5, 6):
                k += 1
        k += 1
    out.append(data[i:])
    return b''.join(out)


def unpack_aar(a, v, scope, path):
    home = os.path.join(TARGET, 'aars', f'{a}-{v}')
    if not os.path.exists(os.path.join(home, '.done')):
        shutil.rmtree(home, ignore_errors=True)
        with zipfile.ZipFile(path) as z:
            z.extractall(home)
        open(os.path.join(home, '.done'), 'w').close()
    classes = os.path.join(TARGET, 'test-classes' if scope == 'test' else 'classes')
    marker = os.path.join(TARGET, 'aars', f'.classes-{a}-{v}')
    if not os.path.exists(marker) or not os.path.isdir(classes):
        jars = [os.path.join(home, 'classes.jar')]
        libs = os.path.join(home, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
        names = []
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for n in z.namelist():
                        if n.endswith('module-info.class') or (n.startswith('META-INF/') and not n.endswith('.kotlin_module')):
                            continue
                        data = z.read(n)
                        if n.endswith('.class') and b'android/support/' in data:
                            data = jetify(data)
                        out = os.path.join(classes, n)
                        if n.endswith('/'):
                            os.makedirs(out, exist_ok=True)
                        else:
                            os.makedirs(os.path.dirname(out), exist_ok=True)
                            open(out, 'wb').write(data)
                        names.append(n)
        with open(marker, 'w') as f:
            f.write('\n'.join(names))
    return home


def drop_stale_classes(kept):
    """Deletes from target/classes every file that no AAR put there, so each build compiles the
    project from scratch: a class left from an earlier build must not stand in for a source that
    is now excluded."""
    classes = os.path.join(TARGET, 'classes')
    if not os.path.isdir(classes):
        return
    for d, _, files in os.walk(classes):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), classes)
            if rel not in kept:
                os.remove(os.path.join(d, f))


def fix_library_res(src, dst):
    """Rewrites today's library resources into what the API-29 aapt2 links."""
    shutil.rmtree(dst, ignore_errors=True)
    macros = {}
    for folder in sorted(os.listdir(src)):
        if folder.startswith('values'):
            for f in os.listdir(os.path.join(src, folder)):
                text = open(os.path.join(src, folder, f), encoding='utf-8').read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2).strip()
    for folder in sorted(os.listdir(src)):
        os.makedirs(os.path.join(dst, folder))
        for f in os.listdir(os.path.join(src, folder)):
            s, d = os.path.join(src, folder, f), os.path.join(dst, folder, f)
            if not f.endswith('.xml'):
                shutil.copy(s, d)
                continue
            text = open(s, encoding='utf-8').read()
            text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], text)
            if folder.startswith('values'):
                text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
                text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                              r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
            else:
                text = text.replace('"@id/', '"@+id/')
            open(d, 'w', encoding='utf-8').write(text)


def compile_res(res_dir, out_zip):
    if os.path.exists(out_zip):
        return out_zip
    tmp = out_zip[:-len('.zip')] + '.tmp.zip'
    run(['aapt2', 'compile', '--dir', res_dir, '-o', tmp])
    os.rename(tmp, out_zip)
    return out_zip


def framework_extra(android_all):
    """A package 'android' with the public ids of android.R that framework-res.apk lacks."""
    apk = os.path.join(TARGET, 'android-extra', 'android-extra.apk')
    if os.path.exists(apk):
        return apk
    home = os.path.dirname(apk)
    shutil.rmtree(home, ignore_errors=True)
    os.makedirs(os.path.join(home, 'res', 'values'))
    have = set()
    for line in run(['aapt2', 'dump', 'resources', FRAMEWORK]).splitlines():
        m = re.match(r'\s*resource 0x[0-9a-f]+ (\w+)/(\S+)', line)
        if m:
            have.add((m.group(1), m.group(2).replace('.', '_')))
    kinds = {'attr': '<attr name="{}"/>', 'id': '<item type="id" name="{}"/>',
             'string': '<string name="{}">{}</string>', 'dimen': '<dimen name="{}">0dp</dimen>',
             'color': '<color name="{}">#00000000</color>', 'integer': '<integer name="{}">0</integer>',
             'bool': '<bool name="{}">false</bool>', 'drawable': '<drawable name="{}">#00000000</drawable>'}
    out = ['<resources>']
    javap = run(['javap', '-constants', '-classpath', android_all] + [f'android.R${k}' for k in kinds])
    kind = None
    for line in javap.splitlines():
        m = re.match(r'public final class android\.R\$(\w+)', line)
        if m:
            kind = m.group(1)
        m = re.match(r'\s*public static final int (\w+) = (-?\d+);', line)
        if m and kind and (kind, m.group(1)) not in have:
            name, rid = m.group(1), int(m.group(2)) & 0xffffffff
            out.append(f'<public type="{kind}" name="{name}" id="0x{rid:08x}"/>')
            out.append(kinds[kind].format(name, name))
    out.append('</resources>')
    open(os.path.join(home, 'res', 'values', 'public.xml'), 'w').write('\n'.join(out))
    open(os.path.join(home, 'AndroidManifest.xml'), 'w').write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>')
    # aapt2 takes no package id under 0x7f; aapt's -x gives the framework's 0x01.
    run(['aapt', 'package', '-f', '-x', '-M', os.path.join(home, 'AndroidManifest.xml'),
         '-S', os.path.join(home, 'res'), '-F', apk])
    return apk


def read_symbols(path):
    """R.txt as {(type, name): (java type, value)} in file order."""
    out = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            out[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return out


def write_r(package, entries):
    lines = [f'package {package};', '', 'public final class R {']
    by_type = {}
    for (t, n), (jt, v) in entries:
        by_type.setdefault(t, []).append((n, jt, v))
    for t in sorted(by_type):
        lines.append(f'  public static final class {t} {{')
        for n, jt, v in by_type[t]:
            lines.append(f'    public static final {jt} {n} = {v};' if jt == 'int'
                         else f'    public static final int[] {n} = {v};')
        lines.append('  }')
    lines.append('}')
    d = os.path.join(GEN_R, *package.split('.'))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w').write('\n'.join(lines) + '\n')


def source_files():
    for d, _, files in os.walk(SRC):
        for f in files:
            if f.endswith(('.java', '.kt')):
                yield os.path.relpath(os.path.join(d, f), SRC)


def include_sources(everything):
    excluded = set()
    for line in open(os.path.join(BASE, 'excluded-sources.txt'), encoding='utf-8'):
        path, _, reason = line.partition('#')
        path = path.strip()
        if path and (not everything or '(always)' in reason):
            excluded.add(path)
    out = os.path.join(TARGET, 'included-sources')
    shutil.rmtree(out, ignore_errors=True)
    kept = []
    for rel in source_files():
        if rel in excluded:
            continue
        dst = os.path.join(out, rel)
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        os.symlink(os.path.join(SRC, rel), dst)
        kept.append(rel)
    return kept


def r_packages(files, manifest_package, library_packages):
    """The app's module packages, other than the manifest's, whose R the code imports or names."""
    wanted, names = set(), set()
    for rel in files:
        text = open(os.path.join(SRC, rel), encoding='utf-8', errors='replace').read()
        names.update(re.findall(r'\bR\.(\w+)\.(\w+)', text))
        wanted.update(re.findall(r'^import ([\w.]+)\.R;?\s*$', text, re.M))
        wanted.update(re.findall(r'\b([a-z]\w*(?:\.[a-z]\w*)+)\.R\.\w+\.\w+', text))
    return wanted - {manifest_package} - set(library_packages), names


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument('--repo', required=True)
    ap.add_argument('--all', default='false')
    args = ap.parse_args()
    os.makedirs(TARGET, exist_ok=True)
    files = include_sources(args.all == 'true')

    deps = dependencies(args.repo)
    android_all = next(p for g, a, v, t, s, p in deps if a == 'android-all')
    libraries = []  # (package, R.txt, compiled res)
    from_aars = set()
    for g, a, v, t, scope, path in deps:
        if t != 'aar':
            continue
        home = unpack_aar(a, v, scope, path)
        if scope == 'test':
            continue
        from_aars.update(open(os.path.join(TARGET, 'aars', f'.classes-{a}-{v}')).read().split('\n'))
        package = ET.parse(os.path.join(home, 'AndroidManifest.xml')).getroot().get('package')
        flat = None
        res = os.path.join(home, 'res')
        if os.path.isdir(res) and any(os.listdir(os.path.join(res, f)) for f in os.listdir(res)):
            fixed = os.path.join(home, 'res-fixed')
            if not os.path.exists(os.path.join(home, 'res.zip')):
                fix_library_res(res, fixed)
            flat = compile_res(fixed, os.path.join(home, 'res.zip'))
        libraries.append((package, os.path.join(home, 'R.txt'), flat))

    drop_stale_classes(from_aars)
    extra = framework_extra(android_all)
    app_flat = os.path.join(TARGET, 'app-res.zip')
    if os.path.exists(app_flat):
        os.remove(app_flat)
    os.makedirs(os.path.join(RES, 'values'), exist_ok=True)
    compile_res(RES, app_flat)
    shutil.rmtree(GEN_R, ignore_errors=True)
    os.makedirs(GEN_R)
    symbols = os.path.join(TARGET, 'R.txt')
    link = ['aapt2', 'link', '-o', os.path.join(TARGET, 'resources.ap_'), '-I', FRAMEWORK, '-I', extra,
            '--manifest', MANIFEST, '--java', GEN_R, '--output-text-symbols', symbols, '--auto-add-overlay']
    # The first library is the base; later ones overlay it, dependencies before their dependents, the app last.
    flats = [f for _, _, f in reversed(libraries) if f]
    link.append(flats[0])
    for f in flats[1:] + [app_flat]:
        link += ['-R', f]
    # The app's assets go into the apk, which is where Robolectric's binary resources read them.
    if os.path.isdir(ASSETS):
        link += ['-A', ASSETS]
    run(link)

    final = read_symbols(symbols)
    manifest_package = ET.parse(MANIFEST).getroot().get('package')
    lib_packages = {}
    for package, rtxt, _ in libraries:
        if os.path.exists(rtxt):
            lib_packages.setdefault(package, set()).update(read_symbols(rtxt))
    for package, keys in lib_packages.items():
        if package != manifest_package:
            write_r(package, [(k, final[k]) for k in final if k in keys])
    library_keys = set().union(*lib_packages.values())
    modules, names = r_packages(files, manifest_package, lib_packages)
    own = [(k, v) for k, v in final.items() if k not in library_keys or k in names
           or (k[0] == 'styleable' and k[1].split('_')[0] in {n for t, n in names if t == 'styleable'})]
    for package in sorted(modules):
        write_r(package, own)

    config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    open(os.path.join(config, 'test_config.properties'), 'w').write(
        f'android_merged_manifest={MANIFEST}\n'
        f'android_merged_resources={RES}\n'
        f'android_merged_assets={ASSETS}\n'
        f'android_resource_apk={os.path.join(TARGET, "resources.ap_")}\n'
        f'android_custom_package={manifest_package}\n')

    # Native libraries the code loads: stand-ins from stubs/native, built for this machine.
    native = os.path.join(TARGET, 'native')
    os.makedirs(native, exist_ok=True)
    for c in sorted(glob.glob(os.path.join(BASE, 'stubs', 'native', '*.c'))):
        name = os.path.splitext(os.path.basename(c))[0]
        run(['cc', '-shared', '-fPIC', '-o', os.path.join(native, f'lib{name}.so'), c])


if __name__ == '__main__':
    main()
