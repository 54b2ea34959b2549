"""Links src/main/res with the AARs' resources through Debian's aapt (v1).

Usage: link_resources.py AAR_DIR TARGET_DIR
Each AAR in AAR_DIR is unpacked into a folder of its name (its classes.jar is what app/pom.xml compiles against).
Each library's res/ is copied to TARGET_DIR/lib-res with the changes aapt v1 needs (../shared/GUIDE.md),
then one aapt run writes R.java for the app and for every library package and the resource APK that
Robolectric reads (named in com/android/tools/test_config.properties on the test class path).
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.quarolia.map.gpscamera.pro'
aar_dir, target = sys.argv[1], sys.argv[2]
project = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))


for aar in os.listdir(aar_dir):
    if aar.endswith('.aar'):
        folder = os.path.join(aar_dir, aar[:-4])
        shutil.rmtree(folder, ignore_errors=True)
        zipfile.ZipFile(os.path.join(aar_dir, aar)).extractall(folder)
        if not os.path.exists(os.path.join(folder, 'classes.jar')):  # an AAR with no code
            zipfile.ZipFile(os.path.join(folder, 'classes.jar'), 'w').close()


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x0101\w+ android:attr/(\w+)', out))


KNOWN = framework_attrs()
NEW_ATTR = re.compile(r'android:(\w+)')


def too_new(name):
    return name not in KNOWN


NEWER = set()


def styleable_attr(m):
    # A framework attribute newer than API 29 becomes the app attribute android_X: the libraries'
    # R.styleable.X_android_Y fields keep their names, and nothing sets it.
    if too_new(m.group(1)):
        NEWER.add(m.group(1))
        return '<attr name="android_%s"/>' % m.group(1)
    return '<attr name="android:%s"/>' % m.group(1)


def patch_values(text, macros):
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
    text = re.sub(r'<attr (?:format="[^"]*" )?name="android:(\w+)"(?: format="[^"]*")?\s*/>', styleable_attr, text)
    text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                  lambda m: '' if too_new(m.group(1)) else m.group(0), text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    return text


def patch_xml(text):
    text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: '' if too_new(m.group(1)) else m.group(0), text)
    return text.replace('"@id/', '"@+id/')


def new_qualifier(folder):
    return any(int(v) >= 30 for v in re.findall(r'-v(\d+)', folder))


libs = sorted(d for d in os.listdir(aar_dir) if os.path.isdir(os.path.join(aar_dir, d, 'res')))
macros = {}
for lib in libs:
    for root, _, files in os.walk(os.path.join(aar_dir, lib, 'res')):
        for f in files:
            if f.endswith('.xml') and 'values' in root:
                with open(os.path.join(root, f), encoding='utf-8') as fh:
                    macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', fh.read()))

lib_res = os.path.join(target, 'lib-res')
shutil.rmtree(lib_res, ignore_errors=True)
packages = []
os.makedirs(os.path.join(lib_res, 'newer-attrs', 'values'))
for lib in libs:
    src = os.path.join(aar_dir, lib, 'res')
    dst = os.path.join(lib_res, lib)
    os.makedirs(dst)
    for folder in os.listdir(src):
        if new_qualifier(folder):
            continue
        os.makedirs(os.path.join(dst, folder))
        for f in os.listdir(os.path.join(src, folder)):
            s, d = os.path.join(src, folder, f), os.path.join(dst, folder, f)
            if not f.endswith('.xml'):
                shutil.copy(s, d)
                continue
            with open(s, encoding='utf-8') as fh:
                text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], fh.read())
            text = patch_values(text, macros) if folder.startswith('values') else patch_xml(text)
            with open(d, 'w', encoding='utf-8') as fh:
                fh.write(text)
    with open(os.path.join(aar_dir, lib, 'AndroidManifest.xml'), encoding='utf-8') as fh:
        packages.append(re.search(r'package="([^"]+)"', fh.read()).group(1))
for lib in os.listdir(aar_dir):  # libraries without resources still read their R (R.txt)
    r_txt = os.path.join(aar_dir, lib, 'R.txt')
    if lib not in libs and os.path.exists(r_txt) and os.path.getsize(r_txt) > 0:
        with open(os.path.join(aar_dir, lib, 'AndroidManifest.xml'), encoding='utf-8') as fh:
            packages.append(re.search(r'package="([^"]+)"', fh.read()).group(1))

with open(os.path.join(lib_res, 'newer-attrs', 'values', 'attrs.xml'), 'w') as fh:
    fh.write('<resources>\n%s</resources>\n' % ''.join('    <attr name="android_%s" format="string"/>\n' % a for a in sorted(NEWER)))
libs.append('newer-attrs')

gen = os.path.join(target, 'generated-sources', 'r')
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
apk = os.path.join(target, 'resources.ap_')
manifest = os.path.join(project, 'src', 'main', 'AndroidManifest.xml')
assets = os.path.join(project, 'src', 'main', 'assets')
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-J', gen, '-M', manifest, '-I', FRAMEWORK,
       '-F', apk, '-S', os.path.join(project, 'src', 'main', 'res')]
for lib in libs:
    cmd += ['-S', os.path.join(lib_res, lib)]
if os.path.isdir(assets):
    cmd += ['-A', assets]
cmd += ['--extra-packages', ':'.join(sorted(set(packages) - {APP_PACKAGE}))]
subprocess.run(cmd, check=True)

config = os.path.join(target, 'test-config', 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w') as fh:
    fh.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\n'
             'android_custom_package=%s\n' % (apk, manifest, assets, APP_PACKAGE))
