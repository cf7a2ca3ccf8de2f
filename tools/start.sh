#!/bin/sh
# Starts the app: serves the content stand-in (stubs/content) over HTTP on 127.0.0.1, then runs the app under
# Robolectric from its manifest's launcher activity (src/test/java/com/synerex/wallpapers/AppStart.java) until the
# splash settles; prints the texts on screen and what the app stored, and writes the window to target/screen.png.
# `sh tools/start.sh offline` starts the app without the content server.
set -e
cd "$(dirname "$0")/.."
PORT=${CONTENT_PORT:-8089}
if [ "$1" != "offline" ]; then
  python3 -m http.server "$PORT" --bind 127.0.0.1 --directory stubs/content >/dev/null 2>&1 &
  SERVER=$!
  trap 'kill $SERVER' EXIT
  sleep 1
fi
mvn -B -q test -Dtest=AppStart -Dcontent.url="http://127.0.0.1:$PORT/"
