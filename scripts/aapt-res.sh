#!/usr/bin/env bash
# Resource step of the build (run by the pom in generate-sources, after the AARs are copied to target/aars):
# unpacks each AAR's classes (target/aar-classes), makes its res/ readable for Debian's aapt 1, links
# src/main/res with all of them into target/app.apk plus an R class for the app and every library package
# (target/r-classes), and lays both anew in target/classes, so that no class of an earlier build stays.
set -e
cd "$(dirname "$0")/.."
T=target; L=$T/libres; G=$T/generated-sources/r
FW=/usr/share/android-framework-res/framework-res.apk
if [ ! -f $L/.done ] || [ -n "$(find $T/aars -newer $L/.done -name '*.aar')" ] || [ scripts/aapt-res.sh -nt $L/.done ]; then
  rm -rf $L $T/aar-classes; mkdir -p $L $T/aar-classes
  for aar in $T/aars/*.aar; do
    d=$L/$(basename "$aar" .aar); mkdir -p "$d"
    unzip -q -o "$aar" 'res/*' R.txt AndroidManifest.xml classes.jar 'libs/*.jar' -d "$d" 2>/dev/null || true
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/aar-classes; done
    rm -rf "$d"/classes.jar "$d"/libs
  done
  python3 - "$L" <<'PY'
import os, re, sys, shutil
root = sys.argv[1]
for lib in os.listdir(root):
    res = os.path.join(root, lib, 'res')
    if not os.path.isdir(res): continue
    for d in os.listdir(res):                     # aapt 1 knows no folders for API 30 and above
        m = re.search(r'-v(\d+)$', d)
        if m and int(m.group(1)) >= 30: shutil.rmtree(os.path.join(res, d))
    files = [os.path.join(dp, f) for dp, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
    text = {f: open(f, encoding='utf-8').read() for f in files}
    macros = {}
    for f, s in text.items():
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', s): macros[m.group(1)] = m.group(2)
    for f, s in text.items():
        o = s
        s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
        s = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], s)
        s = re.sub(r'<id name="([^"]+)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', s)
        s = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', s)
        s = re.sub(r'\s*android:lStar="[^"]*"', '', s)
        s = re.sub(r'<attr (?:format="[^"]*" )?name="(android:[^"]+)"(?: format="[^"]*")?\s*/>', r'<attr name="\1"/>', s)
        s = re.sub(r'(<dimen name="[^"]+">[\d.]+)%</dimen>', r'\1dp</dimen>', s)
        if os.path.basename(os.path.dirname(f)).split('-')[0] != 'values':
            s = s.replace('"@id/', '"@+id/')
        if s != o: open(f, 'w', encoding='utf-8').write(s)
PY
  touch $L/.done
fi
# link again only when the app's resources, the manifest or the libraries changed
if [ ! -f $T/app.apk ] || [ ! -f $T/r-classes/com/dravirio/app/R.class ] || [ -n "$(find src/main/res src/main/AndroidManifest.xml $L/.done scripts/aapt-res.sh -newer $T/app.apk)" ]; then
dirs=""
for d in $L/*/; do [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && dirs="$dirs -S $d/res"; done
rm -rf $G; mkdir -p $G
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $dirs -I $FW -J $G -F $T/app.apk
perl -0pi -e 's{ */\*\*.*?\*/\n}{}gs' $G/com/dravirio/app/R.java   # aapt's javadoc: nine tenths of the size
# an R class for every library package (AppCompat, Material ... read their own R): the names of the
# library's R.txt with the values that the link gave them in the app's R
python3 - "$L" "$G" <<'PY'
import os, re, sys
L, G = sys.argv[1:]
app = open(os.path.join(G, 'com/dravirio/app/R.java'), encoding='utf-8').read()
vals = {}
for cls, body in re.findall(r'public static final class (\w+) \{(.*?)\n    \}', app, re.S):
    for arr, name, v in re.findall(r'public static final int(\[\])? (\w+)\s*=\s*(\{[^}]*\}|[^;]+);', body):
        vals[(cls, name)] = v
for lib in sorted(os.listdir(L)):
    rtxt, man = os.path.join(L, lib, 'R.txt'), os.path.join(L, lib, 'AndroidManifest.xml')
    if not os.path.isfile(rtxt) or os.path.getsize(rtxt) == 0: continue
    pkg = re.search(r'package="([^"]+)"', open(man, encoding='utf-8').read()).group(1)
    types = {}
    for line in open(rtxt, encoding='utf-8'):
        p = line.split()
        if len(p) < 3: continue
        k = (p[1], p[2])
        if k not in vals and p[2].endswith('_android_lStar'):   # API 31 attr unknown to aapt 1: read lStar
            k = (p[1], p[2].replace('_android_lStar', '_lStar'))
        if k in vals: types.setdefault(p[1], []).append('        public static final int%s %s = %s;' % ('[]' if p[0] == 'int[]' else '', p[2], vals[k]))
    out = os.path.join(G, pkg.replace('.', '/'))
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, 'R.java'), 'w', encoding='utf-8') as f:
        f.write('package %s;\n\npublic final class R {\n' % pkg)
        for t, lines in types.items():
            f.write('    public static final class %s {\n%s\n    }\n' % (t, '\n'.join(lines)))
        f.write('}\n')
PY
# compile the R classes here, once per link (not on every build)
rm -rf $T/r-classes; mkdir -p $T/r-classes
javac -nowarn -encoding UTF-8 -d $T/r-classes $(find $G -name R.java)
fi
rm -rf $T/classes; mkdir -p $T/classes
cp -r $T/aar-classes/. $T/r-classes/. $T/classes/
