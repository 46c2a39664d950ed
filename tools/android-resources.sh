#!/bin/sh
# Prepares the Android parts that Maven can't: unpacks each AAR that the pom lists (copied to
# target/aars by maven-dependency-plugin), puts its classes on the class path (target/classes),
# links app and library resources with Debian's aapt 1 into target/resources.ap_, writes the R
# classes of the app and of every library package, and tells Robolectric where they are.
set -e
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r

# Library classes and resources change only with the pom, so they are unpacked once.
if [ ! -f $T/aar/.done ] || [ pom.xml -nt $T/aar/.done ]; then
  rm -rf $T/aar && mkdir -p $T/aar
  for aar in $T/aars/*.aar; do
    name=$(basename "$aar" .aar)
    unzip -q -o "$aar" -d $T/aar/$name
    # META-INF comes along: kotlinc finds top-level functions through its *.kotlin_module files.
    for jar in $T/aar/$name/classes.jar $T/aar/$name/libs/*.jar; do
      [ -f "$jar" ] && unzip -qq -o "$jar" -d $T/classes
    done
    res=$T/aar/$name/res
    [ -d $res ] || continue
    # aapt 1 is older than these libraries: drop resources for API 31 and up (they name framework
    # resources newer than its API 29 table) and rewrite the forms it cannot read.
    for dir in $res/*-v3[1-9]*; do [ -d "$dir" ] && rm -rf "$dir"; done
    find $res -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' \
      -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' {} +
    find $res -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  done
  touch $T/aar/.done
fi

resdirs=""
packages=""
for dir in $T/aar/*/; do
  [ -f $dir/AndroidManifest.xml ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $dir/AndroidManifest.xml | head -n 1)
  [ -n "$pkg" ] && packages="$packages:$pkg"
  [ -d $dir/res ] && [ -n "$(ls -A $dir/res)" ] && resdirs="$resdirs -S $dir/res"
done
packages=$(echo "$packages:com.melrino.fenbenix.exo_v2180" | tr ':' '\n' | sort -u | grep -v '^$' | grep -vx selsano.view | paste -sd: -)

assets=""
[ -d src/main/assets ] && assets="-A src/main/assets"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $resdirs $assets \
  -I $FRAMEWORK -J $T/generated-sources/r --extra-packages "$packages" -F $T/resources.ap_

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$(pwd)/$T/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=selsano.view
PROPS
