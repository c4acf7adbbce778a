set -e
T=target; mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
res_dirs=""; packages=""
for a in $T/aar-files/*.aar; do n=$(basename $a .aar); [ -d $T/aars/$n ] || { mkdir -p $T/aars/$n; unzip -q -o $a -d $T/aars/$n; }; done
for d in $T/aars/*; do
  [ -d $d/res ] || continue
  for f in $d/res/values/values.xml; do [ -f $f ] && sed -i -E 's#<id name="([^"]+)"/>#<item type="id" name="\1"/>#g; s#<attr format="[a-z|]+" name="android:#<attr name="android:#g' $f; done
  for f in $d/res/layout*/*.xml; do [ -f $f ] && sed -i 's#"@id/#"@+id/#g' $f; done
  res_dirs="$res_dirs -S $d/res"; packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
done
for d in $T/aars/*; do [ -f $d/classes.jar ] && unzip -q -o $d/classes.jar -d $T/classes -x "META-INF/*"; done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res_dirs -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages ${packages#:}
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPERTIES
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=sytetro.infotech.akritiindia
PROPERTIES
