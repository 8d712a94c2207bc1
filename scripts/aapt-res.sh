#!/usr/bin/env bash
# Resource step of the build (run by the pom in generate-sources, after the AARs are copied to target/aars):
# unpacks each AAR's classes into target/classes, makes its res/ readable for Debian's aapt 1, and links
# src/main/res with all of them into target/app.apk plus an R class for the app and every library package.
set -e
cd "$(dirname "$0")/.."
T=target; L=$T/libres; G=$T/generated-sources/r
FW=/usr/share/android-framework-res/framework-res.apk
if [ ! -f $L/.done ] || [ -n "$(find $T/aars -newer $L/.done -name '*.aar')" ] || [ scripts/aapt-res.sh -nt $L/.done ]; then
  rm -rf $L; mkdir -p $L $T/classes
  for aar in $T/aars/*.aar; do
    d=$L/$(basename "$aar" .aar); mkdir -p "$d"
    unzip -q -o "$aar" 'res/*' AndroidManifest.xml classes.jar 'libs/*.jar' -d "$d" 2>/dev/null || true
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/classes; done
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
if [ -f $T/app.apk ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml $L/.done scripts/aapt-res.sh -newer $T/app.apk)" ]; then exit 0; fi
pkgs=""; dirs=""
for d in $L/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  pkgs="$pkgs${pkgs:+:}$p"; dirs="$dirs -S $d/res"
done
rm -rf $G; mkdir -p $G
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $dirs \
  --extra-packages "$pkgs" -I $FW -J $G -F $T/app.apk
# drop aapt's javadoc from the R classes (a tenth of the size to compile)
perl -0pi -e 's{ */\*\*.*?\*/\n}{}gs' $(find $G -name R.java)
# core reads R.styleable.ColorStateListItem_android_lStar (API 31, unknown to aapt 1): alias it to its own lStar
sed -i 's/^\( *\)public static final int ColorStateListItem_lStar = \([0-9]*\);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/' $(find $G -name R.java)
