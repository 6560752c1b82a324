#!/usr/bin/env bash
# Build step (run by the pom): the classes of each AAR go into target/classes, its R class is made from its
# R.txt, and Debian's aapt makes R for the app's resource packages and packs the resources for Robolectric.
set -euo pipefail
target=$1
r_out=$target/generated-sources/r
mkdir -p "$target/classes" "$r_out" "$target/aar-tmp"
# The app's own resources: R for every R package the code imports or uses unimported in its own package, and the
# resource package Robolectric loads.
pkgs=$({ grep -rhoE '^import ([a-z0-9_]+\.)+R;?$' src/main/java | sed -E 's/^import //; s/\.R;?$//'
  grep -rLE '^import ([a-z0-9_]+\.)+R;?$' src/main/java | xargs -r grep -lE '(^|[^.[:alnum:]_])R\.[a-z]+\.' \
    | xargs -r sed -nE 's/^package ([a-z0-9_.]+);?.*$/\1/p'; } 2>/dev/null | sort -u | grep -vx com.peltelin.driver | paste -sd: - || true)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res \
  -I /usr/share/android-framework-res/framework-res.apk -J "$r_out" -F "$target/resources.ap_" \
  ${pkgs:+--extra-packages "$pkgs"}
for aar in "$target"/aars/*.aar; do
  [ -e "$aar" ] || continue
  tmp=$target/aar-tmp/$(basename "$aar" .aar)
  rm -rf "$tmp"; mkdir -p "$tmp"
  unzip -qo "$aar" classes.jar R.txt AndroidManifest.xml -d "$tmp" 2>/dev/null || true
  [ -f "$tmp/classes.jar" ] && unzip -qo "$tmp/classes.jar" -x 'META-INF/*' -d "$target/classes"
  # Kotlin finds a library's top-level functions (e.g. core-ktx's SparseArray.valueIterator) through its module file.
  [ -f "$tmp/classes.jar" ] && { unzip -qo "$tmp/classes.jar" 'META-INF/*.kotlin_module' -d "$target/classes" 2>/dev/null || true; }
  if [ -s "$tmp/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$tmp/AndroidManifest.xml" | head -1)
    python3 - "$tmp/R.txt" "$pkg" "$r_out" <<'PY'
import sys, os, re, collections, zlib
rtxt, pkg, out = sys.argv[1:]
# A library attr that the app's res declares (for its layouts' app: attributes) takes the app's id.
app_r = open(os.path.join(out, 'com', 'peltelin', 'driver', 'R.java')).read()
app_attrs = dict(re.findall(r'int (\w+)=(0x[0-9a-f]+);', app_r.split('class attr {')[1].split('public static final class')[0]))
lines = [l.split(None, 3) for l in open(rtxt)]
index = {n: int(v) for k, t, n, v in (l for l in lines if len(l) == 4) if k == 'int' and t == 'styleable'}
types = collections.OrderedDict()
for parts in lines:
    if len(parts) < 4: continue
    kind, typ, name, value = parts
    value = value.strip()
    if typ == 'attr' and name in app_attrs:
        value = app_attrs[name]
    if kind == 'int[]':
        ids = value.strip('{} ').split(', ') if value.strip('{} ') else []
        for attr, attr_id in app_attrs.items():
            if name + '_' + attr in index:
                ids[index[name + '_' + attr]] = attr_id
        value = '{ %s }' % ', '.join(ids)
        types.setdefault(typ, []).append('public static final int[] %s = %s;' % (name, value))
    else:
        if typ == 'id' and int(value, 16) == 0:
            # a library's R.txt leaves ids 0; View.setTag needs an app id (same name, same id)
            value = hex(0x7ff00000 | (zlib.crc32(name.encode()) & 0xfffff))
        types.setdefault(typ, []).append('public static final int %s = %s;' % (name, value))
path = os.path.join(out, *pkg.split('.'))
os.makedirs(path, exist_ok=True)
with open(os.path.join(path, 'R.java'), 'w') as f:
    f.write('package %s;\n\npublic final class R {\n' % pkg)
    for typ, fields in types.items():
        f.write('  public static final class %s {\n    %s\n  }\n' % (typ, '\n    '.join(fields)))
    f.write('}\n')
PY
  fi
done
mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.peltelin.driver
PROPS
