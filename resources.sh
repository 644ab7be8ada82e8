set -e
cd target
for a in dependency/*.aar; do
  unzip -qo $a classes.jar -d aar
  unzip -qo aar/classes.jar -d classes
done
mkdir -p r classes/com/android/tools
aapt package -f -m -M ../src/main/AndroidManifest.xml -S ../src/main/res -I /usr/share/android-framework-res/framework-res.apk -F app.apk -J r
javac -d classes r/com/galvonex/appcenter/R.java
echo android_resource_apk=target/app.apk > classes/com/android/tools/test_config.properties
