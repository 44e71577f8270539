# Builds the app with aapt and javac, then starts MainActivity under Robolectric and runs its test.
set -e
mkdir -p build/gen
C=node_modules/@capacitor/android/capacitor/src/main
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=build/lib
cp=$(ls build/lib/*.jar | tr '\n' :)
P=com.getcapacitor.android S=
for a in build/lib/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  cp=$cp$d/classes.jar:
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  [ ! -d $d/res ] || S="$S -S $d/res"
done
sed -i 's/<id /<item type="id" /' build/lib/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $C/res $S -A src/main/assets -A $C/assets \
  -I build/lib/android-all-*.jar -J build/gen -F build/app.ap_ --extra-packages $P
rm build/gen/com/cytanex/saludpaciente/R.java
javac -d build/classes -cp $cp $(find src/*/java $C/java build/gen -name '*.java')
java -Drobolectric.logging=stdout -cp build/classes:src/test/resources:$cp org.junit.runner.JUnitCore com.cytanex.saludpaciente.MainActivityTest
